/*
 * Stores a statistics snapshot as a Ballerina map with six fixed keys held in Java fields: a long
 * time window, four doubles, and an ArrayValue of percentile values. Other keys use the inherited
 * map. Reads box the primitives as Long or Double. Writes convert numbers through
 * TypeChecker.anyToFloat or anyToInt and cast percentileValues to ArrayValue. Listing methods give
 * the order timeWindow, mean, max, min, stdDev, percentileValues, then inherited keys. The fixed
 * keys cannot be removed, and the map cannot be cleared.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * {@code Snapshot} holds statistics of a particular metric.
 *
 * {@code Snapshot} contains following field values;
 *   timeWindow - statistics time window
 *   mean - mean value
 *   max - maximum value
 *   min - minimum value
 *   stdDev - standard deviation
 *   percentileValues - discrete percentile values
 *
 */
public class $value$Snapshot<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Until put, the numeric fields read as 0 or 0.0 and percentileValues as null.
     */
    long timeWindow;
    double mean;
    double max;
    double min;
    double stdDev;
    ArrayValue percentileValues;

    /**
     * Resumable initializer in the same form as the other records: restore the top frame if
     * present, return null from state 0, and push a new frame for states outside 0 to 3.
     */
    public static Object Snapshot__init_(Strand __strand, MapValue self) {
        // Throws on a cancelled strand before touching the frame stack.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Return values
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
          // The pre-decrement pops the most recently pushed frame.
          Snapshot__init_Frame frame = (Snapshot__init_Frame) __strand.frames[--__strand.resumeIndex];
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
              Snapshot__init_Frame frame = new Snapshot__init_Frame();
              frame._1 = result;
              frame.$__self = self;
              frame.state = state;
              // Pushing at resumeIndex and then incrementing mirrors the pop above.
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
     * Each numeric field comes back boxed, e.g. timeWindow as Long and mean as Double. A
     * non-String or null key fails at the String switch.
     */
    @Override
    public V get(Object key) {
        switch ((String) key) {
            case "percentileValues": {
                return (V) percentileValues;
            }
            case "stdDev": {
                return (V) (Double) stdDev;
            }
            case "max": {
                return (V) (Double) max;
            }
            case "min": {
                return (V) (Double) min;
            }
            case "mean": {
                return (V) (Double) mean;
            }
            case "timeWindow": {
                return (V) (Long) timeWindow;
            }
        }
        return super.get(key);
    }

    /**
     * Each case returns the previous boxed value. A fresh snapshot returns 0.0 for "max" and 0 for
     * "timeWindow". percentileValues is cast, so a non-ArrayValue throws ClassCastException.
     */
    @Override
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "percentileValues": {
                ArrayValue old = this.percentileValues;
                this.percentileValues = (ArrayValue) value;
                return (V) old;
            }
            case "stdDev": {
                Double old = this.stdDev;
                this.stdDev = TypeChecker.anyToFloat(value);
                return (V) old;
            }
            case "max": {
                Double old = this.max;
                this.max = TypeChecker.anyToFloat(value);
                return (V) old;
            }
            case "min": {
                Double old = this.min;
                this.min = TypeChecker.anyToFloat(value);
                return (V) old;
            }
            case "mean": {
                Double old = this.mean;
                this.mean = TypeChecker.anyToFloat(value);
                return (V) old;
            }
            case "timeWindow": {
                Long old = this.timeWindow;
                // anyToInt turns the incoming value into the long stored in timeWindow.
                this.timeWindow = TypeChecker.anyToInt(value);
                return (V) old;
            }
        }
        return super.putValue(key, value);
    }

    /**
     * Entries are new copies in fixed order followed by inherited ones, so writing to the returned
     * set leaves the fields unchanged.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "timeWindow", (V) (Long) timeWindow));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "mean", (V) (Double) mean));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "max", (V) (Double) max));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "min", (V) (Double) min));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "stdDev", (V) (Double) stdDev));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "percentileValues", (V) percentileValues));
        entrySet.addAll(super.entrySet());
        return entrySet; 
    }

    /**
     * Fixed keys answer true even while they hold defaults.
     */
    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "percentileValues": {
                return true;
            }
            case "stdDev": {
                return true;
            }
            case "max": {
                return true;
            }
            case "min": {
                return true;
            }
            case "mean": {
                return true;
            }
            case "timeWindow": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * Same order as entrySet, with primitives boxed in a new list.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) (Long) timeWindow);
        values.add((V) (Double) mean);
        values.add((V) (Double) max);
        values.add((V) (Double) min);
        values.add((V) (Double) stdDev);
        values.add((V) percentileValues);
        values.addAll(super.values());
        return values;
    }

    /**
     * The six fixed fields always count: two inherited keys give 2 + 6 = 8.
     */
    @Override
    public int size() {
        int size = super.size();
        return size + 6;
    }

    /**
     * Always refused, because the fixed fields cannot be emptied.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before any key is matched, so it applies to every key.
        validateFreezeStatus();
        switch(fieldName) {
            case "percentileValues": {
                throw new UnsupportedOperationException();
            }
            case "stdDev": {
                throw new UnsupportedOperationException();
            }
            case "max": {
                throw new UnsupportedOperationException();
            }
            case "min": {
                throw new UnsupportedOperationException();
            }
            case "mean": {
                throw new UnsupportedOperationException();
            }
            case "timeWindow": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(fieldName);
    }

    /**
     * Fixed keys are added first, so an equal inherited key is dropped by the set. The array is
     * sized exactly for toArray.
     */
    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "timeWindow");
        keys.add((K) "mean");
        keys.add((K) "max");
        keys.add((K) "min");
        keys.add((K) "stdDev");
        keys.add((K) "percentileValues");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    /**
     * The BType is only handed to the superclass. Fields keep Java defaults.
     */
    public $value$Snapshot(BType type) {
        super(type);
    }

    /**
     * Runs the resumable initializer and ignores its result.
     */
    public static void $init(Strand strand, MapValue $self)  {
        $value$Snapshot.Snapshot__init_(strand, $self);
    }
}
