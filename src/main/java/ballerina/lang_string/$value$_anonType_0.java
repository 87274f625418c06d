/*
 * Record-shaped map value whose "value" entry is a String field kept apart from the inherited map,
 * with every map view merging the field and the superclass entries. Lookups, writes and key checks
 * for "value" use the field, while other keys go to the superclass. The static init entry runs on
 * a strand and may push a resume frame, but in the states shown it only produces a null result.
 */
package ballerina.lang_string;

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

    /**
     * Backs the "value" key, which counts as present even while null.
     */
    String value;

    public static void $init(Strand strand, MapValue $self) {
        $value$_anonType_0.$anonType$0__init_(strand, $self);
    }

    /**
     * State 0 sets a null result and falls into the break; states 1 to 3 return the restored
     * result; any other state pushes a frame and returns.
     */
    public static Object $anonType$0__init_(Strand strand, MapValue $self) {

        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object $returnValueRef = null;

        int $state = 0;

        // resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $anonType$0__init_Frame $frame = ($anonType$0__init_Frame) strand.frames[--strand.resumeIndex];
            $returnValueRef = $frame._1;
            $self = $frame.$__self;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
                $returnValueRef = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $anonType$0__init_Frame $frame = new $anonType$0__init_Frame();
                    $frame._1 = $returnValueRef;
                    $frame.$__self = $self;
                    $frame.state = $state;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return $returnValueRef;
                }
        }

        return $returnValueRef;
    }


    @Override
    public V get(Object key) {
        // A non-string key fails this cast, and a null key makes the string switch throw
        // NullPointerException.
        String varName = (String) key;
        switch (varName) {
            case "value":
                return (V) value;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {
        String varName = (String) k;
        switch (varName) {
            case "value":
                // Returns the prior field value; a non-string value for "value" fails the String
                // cast before the field changes.
                String oldValue = value;
                value = (String) v;
                return (V) oldValue;
        }
        return super.putValue((K) varName, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet puts the "value" entry first, then the inherited entries in order.
        Set set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<>("value", value));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        String varName = (String) key;
        switch (varName) {
            case "value":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> valuesList = new ArrayList<>();
        // The field comes first even when null, matching entrySet and getKeys.
        valuesList.add((V) value);
        valuesList.addAll(super.values());
        return valuesList;
    }

    @Override
    public int size() {
        int size = super.size();
        // Counts the field-backed key, so two inherited entries give a size of 3.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String varName = (String) key;

        // The freeze check runs before the key test, ahead of the "value" rejection below.
        this.validateFreezeStatus();

        switch (varName) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // "value" leads the key array; the set drops a repeated "value" from the inherited keys.
        Set<String> set = new LinkedHashSet<>();
        set.add("value");
        set.addAll((Set<String>) super.keySet());
        return (K[]) set.toArray(new String[set.size()]);
    }

    public $value$_anonType_0(BType type) {
        super(type);
    }

}
