/*
 * Implements a map whose key "value" lives in its own Java field, while every other key is stored
 * by MapValueImpl. Lookups, writes, key tests, entry and value views, size and key arrays each
 * handle "value" first, then defer to or merge with the parent. As a result, the field is always
 * present and listed first. Clearing the map, or removing "value", throws
 * UnsupportedOperationException. The static init routine follows the strand resume protocol but
 * only returns null.
 */
package ballerina.lang_array;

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

public class $value$_anonType_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object value;

    @Override
    public V get(Object key) {
        // The key is cast to String, so a non-string key throws ClassCastException, and a null key
        // throws NullPointerException in the string switch.
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                return (V) value;
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected V putValue(K key, V newValue) {
        String field = (String) key;
        switch (field) {
            case "value":
                // Returns the previous field content, matching the Map.put contract of handing
                // back the old value.
                Object oldValue = value;
                this.value = newValue;
                return (V) oldValue;
            default:
                return super.putValue((K) field, newValue);
        }
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the "value" entry ahead of every entry the parent holds.
        Set set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<>("value", value));
        set.addAll(super.entrySet());
        return set;
    }

    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // Reports true even when the field is null, because this key always exists.
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    public Collection<V> values() {
        List list = new ArrayList();
        list.add(value);
        list.addAll(super.values());
        return list;
    }

    public int size() {
        // The parent never stores "value", so one is added; for example, two other keys give a
        // size of 3.
        return super.size() + 1;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String field = (String) key;
        // The freeze check runs before the key is examined, so it applies to both branches.
        super.validateFreezeStatus();
        switch (field) {
            case "value":
                throw new UnsupportedOperationException();
            default:
                return super.remove(field);
        }
    }

    public K[] getKeys() {
        // A LinkedHashSet keeps "value" at index 0 of the returned array.
        Set keys = new LinkedHashSet<>();
        keys.add("value");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$_anonType_0(BType type) {
        super(type);
    }

    public static Object $anonType$0__init_(Strand $strand, MapValue self) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $phase = 0;

        if ($strand.resumeIndex > 0) {
            $anonType$0__init_Frame $frame = ($anonType$0__init_Frame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
            self = $frame.$__self;
        }

        // Phase 0 sets the result to null and falls through to return it. The frame push below
        // runs only for a restored phase outside 0 to 3.
        switch ($phase) {
            case 0:
                $result = null;
            case 1:

            case 2:

            case 3:
                return $result;
            default:
                break;
        }
        $anonType$0__init_Frame $frame = new $anonType$0__init_Frame();
        $frame._1 = $result;
        $frame.$__self = self;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Runs the init routine for the given record and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        $anonType$0__init_(strand, self);
    }
}
