/*
 * Record map that keeps its "value" field in a Java field and sends every other key to the
 * inherited MapValueImpl storage. Each map view (get, putValue, containsKey, entrySet, values,
 * getKeys, size) places "value" ahead of the inherited entries, and the "value" key can be neither
 * removed nor cleared.
 */
package ballerina.lang_map;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value class for an anonymous record type with a fixed "value" field.
 */
public class $value$_anonType_0 <K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing store for the "value" key, which counts as present even while it is null.
     */
    Object value;

    public $value$_anonType_0(BType type) {
        super(type);
    }

    /**
     * $anonType$0__init_ assigns nothing and returns null, so after this call a record still has
     * value null until a put.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand __strand,
                             org.ballerinalang.jvm.values.MapValue $anonType$var$1) {
        $anonType$0__init_(__strand, $anonType$var$1);
    }

    /**
     * Uses the same resumable frame pattern as the other init functions; a fresh call runs states
     * 0 to 3 and returns null without touching mapValue.
     */
    public static Object $anonType$0__init_(org.ballerinalang.jvm.scheduling.Strand __strand,
                                            org.ballerinalang.jvm.values.MapValue mapValue) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            $anonType$0__init_Frame __frame = (
                                               $anonType$0__init_Frame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._1 ;
            mapValue = __frame.$__self ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
                __temp = null;
            case 1: 
                __last_resume_point = 1;
            case 2: 
                __last_resume_point = 2;
            case 3: 
                __last_resume_point = 3;
                return __temp;
        default:
            break;
        }
        $anonType$0__init_Frame __frame = new $anonType$0__init_Frame ();
        __frame._1 = __temp ;
        __frame.$__self = mapValue ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }


    @Override
    public V get(Object key) {
        // Keys must be Strings: any other key throws ClassCastException here, and a null key makes
        // the String switch throw NullPointerException.
        String sKey = (String) key;
        switch (sKey) {
            case "value":
            return (V) value;
        default:
            return super.get(sKey);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String sKey = (String) key;
        switch (sKey) {
            case "value":
            V oldVal = (V) this.value;
            this.value = value;
            return oldVal;
        default:
            return super.putValue((K) sKey, value);
        }
    }

    /**
     * The LinkedHashSet keeps insertion order, so "value" comes first, followed by the inherited
     * entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("value", value));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String sKey = (String) key;
        switch (sKey) {
            case "value":
            return true;
        default:
            return super.containsKey(sKey);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        list.add((V) value);
        list.addAll(super.values());
        return list;
    }

    /**
     * The size counts "value" on top of the inherited entries: with two other keys stored, this
     * returns 3.
     */
    @Override
    public int size() {
        return super.size() + 1;
    }

    /**
     * Throws for any state, since the fixed "value" entry can never be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check comes before the key test, so a frozen record fails there for any key, and
     * even on an unfrozen record the "value" key cannot be removed.
     */
    @Override
    public V remove(Object key) {
        String sKey = (String) key;
        super.validateFreezeStatus();
        switch (sKey) {
        case "value":
                throw new UnsupportedOperationException();
        default:
            return super.remove(sKey);
        }
    }

    /**
     * Keys are collected as Strings and returned as a String array cast to K[], with "value"
     * first.
     */
    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("value");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }
}
