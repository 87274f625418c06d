/*
 * Stores a metric record as a Ballerina map whose six fixed keys live in Java fields, while any
 * other key uses the inherited map storage. Each map operation checks the key against the fixed
 * names first and serves the field, and passes other keys to the superclass. entrySet, values and
 * getKeys list the fixed fields first, in the order name, desc, tags, metricType, value, summary.
 * Fixed keys always count as present and cannot be removed.
 */
package ballerina.observe;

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

/**
 * This class holds metric data.
 *
 * {@code Metric} contains following field values;
 *   metricName - name
 *   description - desc
 *   metricTags - tags
 *   metricType - metricType
 *   value - value
 *   statistics if exists - summary
 *
 */
public class $value$Metric<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Fixed-key fields start at null and change through putValue, which keeps these keys out of
     * the inherited storage.
     */
    String name;
    String desc;
    MapValue tags;
    String metricType;
    Object value;
    Object summary;

    /**
     * Resumable initializer: when the strand has saved frames it pops the top one and restores
     * result, self and state. From state 0 it sets result to null and returns it. States 1 to 3
     * return the restored result. Any other state pushes a new frame and returns, so the strand
     * can re-enter later.
     */
    public static Object Metric__init_(Strand __strand, MapValue self) {
        // A cancelled strand throws before a frame is popped, so no saved state is used up.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Return values
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
          // Pre-decrementing resumeIndex reads the top saved frame and lowers the count in one
          // step.
          Metric__init_Frame frame = (Metric__init_Frame) __strand.frames[--__strand.resumeIndex];
          result = frame._1;
          self = frame.$__self;
          state = frame.state;
        }

        // Function code
        while (true) {
          switch (state) {
            case 0:
result = null;
              // falls through
            case 1:
              break;
            case 2:
              break;
            case 3:
              break;
            default: {
              // Save the frame so the strand can resume here
              Metric__init_Frame frame = new Metric__init_Frame();
              frame._1 = result;
              frame.$__self = self;
              frame.state = state;
              // Post-incrementing after the store keeps resumeIndex equal to the number of saved
              // frames, matching the pop above.
              __strand.frames[__strand.resumeIndex++] = frame;
              return result;
            }
          }

          // Function return
          break;
        }
               return result;
      }

    /**
     * Fixed keys return their field even while it is null. The String cast means a non-String key
     * throws ClassCastException and a null key throws NullPointerException.
     */
    @Override
    public V get(Object key) {
        switch ((String) key) {
            case "summary": {
                return (V) summary;
            }
            case "metricType": {
                return (V) metricType;
            }
            case "desc": {
                return (V) desc;
            }
            case "name": {
                return (V) name;
            }
            case "tags": {
                return (V) tags;
            }
            case "value": {
                return (V) value;
            }
        }
        return super.get(key);
    }

    /**
     * Returns the replaced value: putting "name" over "x" returns "x". The String and MapValue
     * casts throw on a value of another type, while value and summary take any object.
     */
    @Override
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "summary": {
                Object old = this.summary;
                this.summary = value;
                return (V) old;
            }
            case "metricType": {
                String old = this.metricType;
                this.metricType = (String) value;
                return (V) old;
            }
            case "desc": {
                String old = this.desc;
                this.desc = (String) value;
                return (V) old;
            }
            case "name": {
                String old = this.name;
                this.name = (String) value;
                return (V) old;
            }
            case "tags": {
                MapValue old = this.tags;
                this.tags = (MapValue) value;
                return (V) old;
            }
            case "value": {
                Object old = this.value;
                this.value = value;
                return (V) old;
            }
        }
        return super.putValue(key, value);
    }

    /**
     * A new set is built on each call, so edits to it or its entries never reach the fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "name", (V) name));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "desc", (V) desc));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "tags", (V) tags));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "metricType", (V) metricType));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "value", (V) value));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "summary", (V) summary));
        entrySet.addAll(super.entrySet());
        return entrySet; 
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "summary": {
                return true;
            }
            case "metricType": {
                return true;
            }
            case "desc": {
                return true;
            }
            case "name": {
                return true;
            }
            case "tags": {
                return true;
            }
            case "value": {
                return true;
            }
        }
        // Only keys outside the fixed six depend on the inherited map.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) name);
        values.add((V) desc);
        values.add((V) tags);
        values.add((V) metricType);
        values.add((V) value);
        values.add((V) summary);
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts all six fixed fields whether set or not: one extra inherited key gives 1 + 6 = 7.
     */
    @Override
    public int size() {
        int size = super.size();
        return size + 6;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key check, so every key passes through it. Fixed keys
     * then always throw.
     */
    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        validateFreezeStatus();
        switch(fieldName) {
            case "summary": {
                throw new UnsupportedOperationException();
            }
            case "metricType": {
                throw new UnsupportedOperationException();
            }
            case "desc": {
                throw new UnsupportedOperationException();
            }
            case "name": {
                throw new UnsupportedOperationException();
            }
            case "tags": {
                throw new UnsupportedOperationException();
            }
            case "value": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "name");
        keys.add((K) "desc");
        keys.add((K) "tags");
        keys.add((K) "metricType");
        keys.add((K) "value");
        keys.add((K) "summary");
        keys.addAll(super.keySet());
        // The LinkedHashSet keeps the fixed order first and drops an inherited key equal to a
        // fixed one. The exact-size String array lets toArray fill it in place.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$Metric(BType type) {
        super(type);
    }

    /**
     * Runs the resumable initializer and discards its result.
     */
    public static void $init(Strand strand, MapValue $self)  {
        $value$Metric.Metric__init_(strand, $self);
    }
}
