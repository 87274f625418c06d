/*
 * Stores statistics settings as a Ballerina map with three fixed keys in Java fields: an
 * ArrayValue of percentiles, plus timeWindow and buckets as longs. Other keys use the inherited
 * map. Reads box the longs as Long. Writes convert through TypeChecker.anyToInt or cast to
 * ArrayValue and return the previous value. Listing methods give percentiles, timeWindow, buckets
 * first. The fixed keys cannot be removed.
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
 * `StatisticConfig` holds the statistics configuration of a metric.
 *
 * {@code StatisticConfig} contains following field values;
 *   percentiles - list of percentiles to be calculated
 *   timeWindow - statistics time window
 *   buckets - bucket count
 *
 */
public class $value$StatisticConfig<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * percentiles starts as null, and both longs start at 0 until put.
     */
    ArrayValue percentiles;
    long timeWindow;
    long buckets;

    /**
     * Restores a saved frame when present. State 0 returns null, and a state outside 0 to 3 pushes
     * a new frame and returns.
     */
    public static Object StatisticConfig__init_(Strand __strand, MapValue self) {
        // A cancelled strand throws before any frame is popped.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Return values
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
          // The pre-decrement takes the top saved frame off the strand.
          StatisticConfig__init_Frame frame = (StatisticConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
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
              StatisticConfig__init_Frame frame = new StatisticConfig__init_Frame();
              frame._1 = result;
              frame.$__self = self;
              frame.state = state;
              // The post-increment keeps resumeIndex as the saved-frame count.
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
     * buckets and timeWindow come back as boxed Long values. A non-String or null key throws from
     * the String switch.
     */
    @Override
    public V get(Object key) {
        switch ((String) key) {
            case "buckets": {
                return (V) (Long) buckets;
            }
            case "timeWindow": {
                return (V) (Long) timeWindow;
            }
            case "percentiles": {
                return (V) percentiles;
            }
        }
        return super.get(key);
    }

    /**
     * On a new config, putting 10 under "buckets" stores 10L via anyToInt and returns the old 0L.
     */
    @Override
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "buckets": {
                Long old = this.buckets;
                this.buckets = TypeChecker.anyToInt(value);
                return (V) old;
            }
            case "timeWindow": {
                Long old = this.timeWindow;
                this.timeWindow = TypeChecker.anyToInt(value);
                return (V) old;
            }
            case "percentiles": {
                ArrayValue old = this.percentiles;
                // The cast throws ClassCastException for a value that is not an ArrayValue.
                this.percentiles = (ArrayValue) value;
                return (V) old;
            }
        }
        return super.putValue(key, value);
    }

    /**
     * Builds new entries on each call, so changes to the set do not write back.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "percentiles", (V) percentiles));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "timeWindow", (V) (Long) timeWindow));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "buckets", (V) (Long) buckets));
        entrySet.addAll(super.entrySet());
        return entrySet; 
    }

    /**
     * The three fixed keys are reported present even at their defaults.
     */
    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "buckets": {
                return true;
            }
            case "timeWindow": {
                return true;
            }
            case "percentiles": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * A new list in entrySet order, with the longs boxed.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) percentiles);
        values.add((V) (Long) timeWindow);
        values.add((V) (Long) buckets);
        values.addAll(super.values());
        return values;
    }

    /**
     * The fixed fields always add 3: no extra keys gives 3, and one extra gives 4.
     */
    @Override
    public int size() {
        int size = super.size();
        return size + 3;
    }

    /**
     * Refused for every call, because the fixed fields cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // validateFreezeStatus is checked before the key, so it covers every key.
        validateFreezeStatus();
        switch(fieldName) {
            case "buckets": {
                throw new UnsupportedOperationException();
            }
            case "timeWindow": {
                throw new UnsupportedOperationException();
            }
            case "percentiles": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(fieldName);
    }

    /**
     * The LinkedHashSet keeps the fixed order and drops an inherited duplicate. The String array
     * is sized exactly.
     */
    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "percentiles");
        keys.add((K) "timeWindow");
        keys.add((K) "buckets");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$StatisticConfig(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and drops its return value.
     */
    public static void $init(Strand strand, MapValue $self)  {
        $value$StatisticConfig.StatisticConfig__init_(strand, $self);
    }
}
