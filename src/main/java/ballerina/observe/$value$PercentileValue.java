/*
 * Stores a percentile/value pair as a Ballerina map whose two fixed keys are held in primitive
 * double fields, and sends other keys to the inherited map. Reads box the doubles as Double, and
 * writes convert the incoming value through TypeChecker.anyToFloat. Listing methods put percentile
 * and value first, and neither fixed key can be removed.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * This class holds the percentile and corresponding value.
 *
 * {@code PercentileValue} contains following field values;
 *   percentile - percentile
 *   value - value corresponds to the percentile
 *
 */
public class $value$PercentileValue<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Primitive fields, so an unset percentile or value reads back as 0.0 rather than null.
     */
    double percentile;
    double value;

    /**
     * Pops and restores a saved frame when the strand has one. State 0 returns null, states 1 to 3
     * return the restored result, and any other state saves a new frame and returns.
     */
    public static Object PercentileValue__init_(Strand __strand, MapValue self) {
        // Cancellation is checked before any saved frame is consumed.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Return values
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
          PercentileValue__init_Frame frame = (PercentileValue__init_Frame) __strand.frames[--__strand.resumeIndex];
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
              PercentileValue__init_Frame frame = new PercentileValue__init_Frame();
              frame._1 = result;
              frame.$__self = self;
              frame.state = state;
              // Storing at resumeIndex and then incrementing matches the pre-decrement pop at the
              // top.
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
     * A non-String key throws ClassCastException and a null key NullPointerException, because of
     * the String switch.
     */
    @Override
    public V get(Object key) {
        switch ((String) key) {
            case "percentile": {
                return (V) (Double) percentile;
            }
            case "value": {
                return (V) (Double) value;
            }
        }
        return super.get(key);
    }

    /**
     * The old primitive is boxed before it is overwritten: on a new object, putting 99.0 under
     * "percentile" returns 0.0.
     */
    @Override
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "percentile": {
                Double old = this.percentile;
                this.percentile = TypeChecker.anyToFloat(value);
                return (V) old;
            }
            case "value": {
                Double old = this.value;
                this.value = TypeChecker.anyToFloat(value);
                return (V) old;
            }
        }
        return super.putValue(key, value);
    }

    /**
     * A fresh set of copied entries; changing an entry does not update the fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "percentile", (V) (Double) percentile));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "value", (V) (Double) value));
        entrySet.addAll(super.entrySet());
        return entrySet; 
    }

    @Override
    public boolean containsKey(Object key) {
        // Both fixed keys report true even at their default 0.0.
        switch ((String) key) {
            case "percentile": {
                return true;
            }
            case "value": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) (Double) percentile);
        values.add((V) (Double) value);
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds the two fixed fields: no extra keys gives size 2.
     */
    @Override
    public int size() {
        int size = super.size();
        return size + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs first for every key, fixed or not.
        validateFreezeStatus();
        switch(fieldName) {
            case "percentile": {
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
        keys.add((K) "percentile");
        keys.add((K) "value");
        keys.addAll(super.keySet());
        // The String array is sized exactly, so toArray fills it rather than allocating a new one.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$PercentileValue(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $self)  {
        // Discards the initializer's return value.
        $value$PercentileValue.PercentileValue__init_(strand, $self);
    }
}
