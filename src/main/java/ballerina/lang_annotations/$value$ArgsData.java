/*
 * Holds a record-style map whose "args" key is kept in a dedicated Java field, while any other key
 * lives in the storage inherited from MapValueImpl. The overridden lookup, store, listing and size
 * methods each handle "args" first and then defer to the parent, so "args" always counts as
 * present and always lists first. $init runs ArgsData__init_, which stores a new string array
 * under "args"; until then the field holds null.
 */
package ballerina.lang_annotations;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ArgsData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    ArrayValue args;

    /**
     * In state 0, stores a new string array under "args", then falls through to the break in case
     * 1 and returns null. States 1 to 3 return null without work, and any other state saves a
     * frame.
     */
    public static Object ArgsData__init_(Strand strand, MapValue self) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue $where = null;
        long i = 0;
        String arg = null;
        Object result = null;
        int state = 0;
        // A resume pops the top frame and restores self and the locals; the state it carries picks
        // the case that runs.
        if (strand.resumeIndex > 0) {
            ArgsData__init_Frame currentFrame = (ArgsData__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            self = currentFrame.$__self;
            $where = currentFrame._2;
            i = currentFrame._3;
            arg = currentFrame._5;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
                // The "args" branch of putValue below is what places a stored value into the field
                // rather than into parent storage.
                MapUtils.handleMapStore(self, "args", new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Unknown state: save locals for a later resume
                ArgsData__init_Frame currentFrame = new ArgsData__init_Frame();
                currentFrame._1 = result;
                currentFrame.$__self = self;
                currentFrame._2 = $where;
                currentFrame._3 = i;
                currentFrame._5 = arg;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            }
        }

        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object variableKey) {
        // Keys are cast to String, so a non-String key throws ClassCastException and a null key
        // throws NullPointerException at the string switch.
        String key = (String) variableKey;
        switch (key) {
            case "args":
                return (V) this.args;
        }
        return super.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K variableKey, V v) {
        String key = (String) variableKey;
        switch (key) {
            case "args":
                // Returns the previous field value, as Map.put does; the ArrayValue cast throws
                // for any other value type before the assignment, leaving args unchanged.
                V oldValue = (V) this.args;
                this.args = (ArrayValue) v;
                return oldValue;
        }
        return super.putValue((K) key, v);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so "args" comes first, followed by the parent's
        // entries.
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("args", this.args));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object variableKey) {
        String key = (String) variableKey;
        switch (key) {
            case "args":
                // True even while the field is still null, since the key is treated as always
                // present.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Collection<V> values() {
        List vs = new ArrayList<>();
        vs.add(this.args);
        vs.addAll(super.values());
        return vs;
    }

    @Override
    public int size() {
        int size = super.size();
        // One extra entry for "args"; for example, a parent holding 2 other keys gives 3.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, so the fixed "args" key can never be dropped this way.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object variableKey) {
        String key = (String) variableKey;
        // The freeze check runs before the key switch, so it applies to every key.
        super.validateFreezeStatus();
        switch (key) {
            case "args":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("args");
        keys.addAll(super.keySet());
        // The keys are copied into a String array and returned as K[], which only matches when K
        // is String.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$ArgsData(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue self) {
        ArgsData__init_($strand, self);
    }
}
