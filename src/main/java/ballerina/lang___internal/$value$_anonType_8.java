/*
 * A map value with one fixed key, "value", kept in its own field, while every other key is handed
 * to MapValueImpl. Reads, writes, membership, size, the entry and value views and the key array
 * all put the field in front of the inherited entries. Clearing the map or removing "value"
 * throws. The static init routine follows the strand resume protocol: it pops a saved frame when
 * resumeIndex is positive, and pushes one only when its state is outside 0 to 3.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_8<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {
    /**
     * Backing slot for the "value" key; the key counts as present even while this is null, so
     * containsKey, size and the views always include it.
     */
    Object value;
    
    public V get(Object key) {
        // Keys are cast to String, so a non-String key throws ClassCastException and a null key
        // throws NullPointerException in the switch.
        switch ((String) key) {
            case "value": 
                return ((V) value);
        }
        return super.get(key);
    }
    
    protected V putValue(K key, V newValue) {
        switch ((String) key) {
            case "value": 
                V oldValue = ((V) value);
                value = newValue;
                return oldValue;
        }
        return super.putValue(((K) ((String) key)), newValue);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh LinkedHashSet with the "value" entry first, so adding to or removing from the
        // returned set leaves the map itself unchanged.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<>(((K) "value"), ((V) value)));
        set.addAll(super.entrySet());
        return set;
    }
    
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "value": 
                return true;
        }
        return super.containsKey(key);
    }
    
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        // The field's value always comes first, followed by the inherited values in their own
        // order.
        list.add(((V) value));
        list.addAll(super.values());
        return list;
    }
    
    public int size() {
        int result = super.size();
        // the "value" field is always present
        result++;
        return result;
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove(Object key) {
        super.validateFreezeStatus();
        switch ((String) key) {
            case "value": 
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
    
    public K[] getKeys() {
        Set<K> set = new LinkedHashSet<K>();
        set.add(((K) ("value")));
        set.addAll((Collection<? extends K>) super.keySet());
        // The array is created as String[] and cast to K[], with "value" first and then the
        // inherited keys in set order.
        return set.toArray(((K[]) (new String[set.size()])));
    }
    
    public $value$_anonType_8(BType type) {
        super(type);
    }
    
    
    public static void $init(Strand strand, MapValue self) {
        $anonType$8__init_(strand, self);
    }
    public static Object $anonType$8__init_(Strand __strand, org.ballerinalang.jvm.values.MapValue self) {
        // A cancelled strand throws before any saved frame is popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming, so the top frame is popped and
        // result, self and state are restored from it.
        if (__strand.resumeIndex > 0) {
            $anonType$8__init_Frame frame = (($anonType$8__init_Frame) __strand.frames[--__strand.resumeIndex]);
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
          case 0: break;
          case 1: break;
          case 2: break;
          case 3: break;
          // Only a state outside 0 to 3 saves a frame, pushing it at resumeIndex and bumping the
          // index for the next resume.
          default: {
                $anonType$8__init_Frame frame = new $anonType$8__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

}
