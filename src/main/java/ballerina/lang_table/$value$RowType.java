/*
 * Represents a map value that declares no fields of its own, so every keyed lookup, store and
 * removal falls through to the inherited map implementation. The static initializer does no work
 * beyond returning null, but it follows the strand's suspend-and-resume protocol. It pops a saved
 * frame when the strand is resuming, and it pushes one for any state it does not handle. Entry,
 * value and key views are returned as fresh copies in the inherited order, and clearing is always
 * refused.
 */
package ballerina.lang_table;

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

public class $value$RowType<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$RowType(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self) {
        // The initializer's result is discarded here.
        RowType__init_(strand, $self);
    }

    /**
     * Starting at state 0, the result is set to null and the switch falls through to case 1's
     * break, so a fresh call returns null; states 1 to 3 return whatever the popped frame held.
     */
    public static Object RowType__init_(Strand strand, MapValue $self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $state = 0;
        Object $returnValue = null;

        // resume a suspended invocation from its saved frame
        if (strand.resumeIndex > 0) {
            // Resumption pops the top frame, so the frame on top of the strand must be the one
            // this method pushed.
            RowType__init_Frame $frame = (RowType__init_Frame) strand.frames[--strand.resumeIndex];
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
                RowType__init_Frame $frame = new RowType__init_Frame();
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
        // Casting the key means a non-String key fails with ClassCastException, and switching on a
        // null String throws NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            default:
                return super.get(key);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int result = super.size();
        // Adding zero reflects that no fields are held outside the inherited map.
        return result + 0;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = (String) key;
        validateFreezeStatus();
        switch (fieldName) {
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.addAll((Set<String>) super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }
}
