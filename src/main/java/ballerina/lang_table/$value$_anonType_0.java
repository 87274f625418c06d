/*
 * Represents a map value with one built-in field, value, kept in a Java field instead of the
 * inherited map, and every map view splices that field in front of the ordinary entries. Lookups,
 * stores and membership tests on the key value use the field, and all other keys go to the
 * inherited implementation. The static initializer returns null while following the strand's frame
 * protocol for suspension and resumption. The built-in key is always reported present and cannot
 * be removed, and clearing is refused.
 */
package ballerina.lang_table;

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

    MapValue value;

    public $value$_anonType_0(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        $anonType$0__init_(strand, $self);
    }

    public static Object $anonType$0__init_(Strand strand, MapValue $self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $state = 0;
        Object $returnValue = null;

        // resume a suspended invocation from its saved frame
        if (strand.resumeIndex > 0) {
            $anonType$0__init_Frame $frame = ($anonType$0__init_Frame) strand.frames[--strand.resumeIndex];
            $returnValue = $frame._1;
            $self = $frame.$__self;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
                $returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                $anonType$0__init_Frame $frame = new $anonType$0__init_Frame();
                $frame._1 = $returnValue;

                $frame.$__self = $self;

                $frame.state = $state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $returnValue;
            }
        }
        return $returnValue;
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // A store to value returns the previous field content as the old value and casts
                // the new one to MapValue, so a non-map value fails with ClassCastException.
                V oldValue = (V) this.value;
                this.value = (MapValue) value;
                return oldValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                // The key counts as present even while the field holds null.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "value":
                return (V) this.value;
        }
        return super.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The built-in entry goes first so iteration order matches getKeys.
        entrySet.add(new AbstractMap.SimpleEntry<>(((K) "value"), ((V) value)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add(((V) value));
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int result = super.size();
        // The built-in field adds one, so an otherwise empty map reports size 1 and getKeys
        // returns just value.
        return result + 1;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = (String) key;
        validateFreezeStatus();
        switch (fieldName) {
            case "value":
                // validateFreezeStatus runs before this refusal, so its check applies to every
                // key, including value.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("value");
        keys.addAll((Set<String>) super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }
}
