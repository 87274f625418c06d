/*
 * Represents a record value with one declared field, "value", which is kept in a Java field while
 * every other key lives in the inherited map storage. Each map operation is overridden to merge
 * the two. Lookups and writes switch on the key name, while iteration, size and key listing put
 * "value" first and then append the inherited contents. The static initializer only restores or
 * saves its resumable frame and sets no field.
 */
package ballerina.lang_stream;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$_anonType_1(BType type) {
        super(type);
    }

    /**
     * Holds the "value" field outside the inherited map, so each override below adds it back by
     * hand. It stays null until written, yet it still counts as present.
     */
    Object value ;

    @Override
    public V get(Object key) {
        // Keys are cast to String, so a non-String key throws ClassCastException and a null key
        // throws NullPointerException from the string switch.
        switch ((String) key) {
                case "value" :
                    return (V) this.value;

        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch ((String) key) {
                case "value" :
                    // The previous field value is returned, which is null on the first write.
                    Object existingValue = this.value;
                    this.value = ((Object) (value));
                    return (V) existingValue;

        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries  = new LinkedHashSet<>();
        // The LinkedHashSet keeps "value" as the first entry, ahead of the inherited ones.
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "value", (V) this.value));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
                case "value" :
                    return true;

        }
        return super.containsKey((String) key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.value);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds one for the "value" field, which is counted even while it is null, so an empty
        // inherited map gives a size of 1.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        // Always throws, leaving both the field and the inherited entries intact.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = (String) key;
        // `validateFreezeStatus` runs before the key test, so it applies to "value" as well as to
        // the other keys.
        super.validateFreezeStatus();
        switch (name) {
                case "value" :
                    throw new UnsupportedOperationException();

        }
        return super.remove(name);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "value");
        keys.addAll(super.keySet());
        // The set drops duplicates and keeps "value" first. The array is a String[] cast to K[].
        return keys.toArray((K[]) new String[keys.size()]);
    }

    // Resumable record initializer; the frame keeps its state across yields.
    public static Object $anonType$1__init_(Strand strand, MapValue self) {
        // State 0 sets the result to nil, and states 1 to 3 return the restored result. Any other
        // state is pushed back as a frame so a resume finds it again.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $anonType$1__init_Frame frame = ($anonType$1__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }


    public static void $init(Strand strand, MapValue self) {
        // The initializer's result is discarded here.
        $anonType$1__init_(strand, self);
    }


}
