/*
 * Implements a record map that holds its declared "value" field as a Java long and passes every
 * other key to the inherited map storage. Each lookup, store, key test and listing checks for
 * "value" first, and size counts it on top of the inherited entries. The static initialiser does
 * no field setup; $init forwards to it, and it restores or saves a strand frame like the other
 * resumable methods.
 */
package ballerina.lang___internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    long value;

    /**
     * A result of null is returned for states 0 to 3. A restored state outside that range saves a
     * frame onto the strand instead.
     */
    public static Object $anonType$1__init_(Strand strand, MapValue self) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        int state = 0;
        Object result = null;
        // Restore locals from the saved frame when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            $anonType$1__init_Frame currentFrame = ($anonType$1__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            self = currentFrame.$__self;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a String: any other type fails the cast, and null fails at the switch.
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // Reads 0 until a value has been stored.
                return (V) Long.valueOf(value);
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // The old number is captured before anyToInt stores the converted new one, e.g.
                // storing 7L over 0 returns 0.
                V oldValue = (V) Long.valueOf(this.value);
                this.value = TypeChecker.anyToInt(value);
                return oldValue;
            default:
                return super.putValue((K) fieldName, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // "value" is placed first, ahead of the inherited entries.
        Set entries = new LinkedHashSet();
        entries.add(new AbstractMap.SimpleEntry<>("value", Long.valueOf(value)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(Long.valueOf(value));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // One is added for "value", which the inherited size does not count.
        return (super.size() + 1);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // Frozen records fail here before the key is examined.
        validateFreezeStatus();

        switch (fieldName) {
            // Removing the declared field is refused with UnsupportedOperationException.
            case "value":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("value");
        keys.addAll(super.keySet());
        // The result is a String array with "value" first, then the inherited keys.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        $anonType$1__init_(strand, self);
    }
}
