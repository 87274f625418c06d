/*
 * A record value that keeps its "value" entry in its own Java field and passes every other key to
 * MapValueImpl. get, putValue, containsKey and remove branch on the key "value", while entrySet,
 * values, getKeys and size add that field to what the superclass holds and put "value" first.
 * $init runs the resumable initializer on a new instance, and createRecordValue in ___init calls
 * it right after construction.
 */
package ballerina.lang_map;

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
    /**
     * Holds the "value" entry outside the superclass map, so size and the views below have to add
     * it back themselves.
     */
    Object value;

    /**
     * Resumable initializer. On a resumed strand it pops its own frame from strand.frames and
     * continues at the saved state. States 0 to 3 return at once, and state 0 clears the result
     * first. Any other state pushes a fresh frame and returns.
     */
    public static Object $anonType$1__init_(Strand strand, MapValue $obj) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so strand.frames works as a stack whose
            // top slot is resumeIndex - 1.
            $anonType$1__init_Frame $frame = ($anonType$1__init_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._1;
            $obj = $frame.$__self;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                break;

            default:
                // unknown state: save the frame so the strand can resume later
                $anonType$1__init_Frame $frame = new $anonType$1__init_Frame();
                $frame._1 = $result;
                $frame.$__self = $obj;
                $frame.state = $state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result;
        }

        return $result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a String throws ClassCastException here, and a null key makes the
        // String switch throw NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                return (V)this.value;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // Returns the previous field value as Map.put does. For example, putting 5 over 3
                // returns 3.
                V oldValue = (V)this.value;
                this.value = value;
                return oldValue;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> superSet = super.entrySet();
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The entry is a SimpleEntry snapshot, so calling setValue on it changes only the entry
        // and not the field.
        entrySet.add(new AbstractMap.SimpleEntry<>((K)"value", (V)this.value));
        entrySet.addAll(superSet);
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // The field always counts as present, even while it holds null.
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> res = new ArrayList<>();
        res.add((V)this.value);
        res.addAll(super.values());
        return res;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds one for the field that the superclass does not count, so an otherwise empty record
        // reports size 1.
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the key is examined, so it applies to every key.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set<K> res = new LinkedHashSet<>();
        res.add((K)"value");
        res.addAll(super.keySet());
        // The array is allocated as String[], so the keys come back as Strings whatever K is.
        return (K[])res.toArray(new String[res.size()]);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $obj) {
        // The initializer's return value is discarded.
        $anonType$1__init_($strand, $obj);
    }
}
