/*
 * Holds a record-style map with two optional keys, "message" (a String) and "cause" (an
 * ErrorValue), each kept in a Java field with its own presence flag, plus any further keys in the
 * parent MapValueImpl storage. Stores set a flag, removal clears it and nulls the field, and
 * lookups, listings and size all consult the flags, so a fresh instance has neither key. The init
 * routine stores nothing: state 0 only sets its result to null.
 */
package ballerina.lang_annotations;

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
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_builtin_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String message;
    boolean message$isPresent;
    ErrorValue cause;
    boolean cause$isPresent;

    /**
     * Does no field setup, so both optional keys stay absent after $init; states 1 to 3 also
     * return null, and an unknown state saves a frame.
     */
    public static Object $anonType$builtin$0__init_(Strand strand, MapValue self) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $anonType$builtin$0__init_Frame currentFrame =
                ($anonType$builtin$0__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            self = currentFrame.$__self;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Unknown state: save locals for a later resume
                $anonType$builtin$0__init_Frame currentFrame = new $anonType$builtin$0__init_Frame();
                currentFrame._1 = result;
                currentFrame.$__self = self;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            }
        }

        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object variableKey) {
        String key = (String) variableKey;
        switch (key) {
            case "cause":
                // Absent keys read as null, just like a stored null; only containsKey tells the
                // two apart.
                if (!this.cause$isPresent) {
                    return null;
                }
                return (V) this.cause;
            case "message":
                if (!this.message$isPresent) {
                    return null;
                }
                return (V) this.message;
        }
        return super.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K variableKey, V v) {
        String key = (String) variableKey;
        switch (key) {
            case "cause":
                V oldValue = (V) this.cause;
                // The ErrorValue cast throws ClassCastException for other types before
                // cause$isPresent is set, leaving the map unchanged.
                this.cause = (ErrorValue) v;
                this.cause$isPresent = true;
                return oldValue;
            case "message":
                V oldMessage = (V) this.message;
                // The String cast likewise throws before message$isPresent is set; a null v makes
                // "message" present with a null value.
                this.message = (String) v;
                this.message$isPresent = true;
                return oldMessage;
        }
        return super.putValue((K) key, v);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        // The listing order is "message", then "cause", then the parent's entries, whatever order
        // they were stored in; values and getKeys use the same order.
        if (this.message$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("message", this.message));
        }
        if (this.cause$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("cause", this.cause));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object variableKey) {
        String key = (String) variableKey;
        switch (key) {
            case "cause":
                return this.cause$isPresent;
            case "message":
                return this.message$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Collection<V> values() {
        List vs = new ArrayList<>();
        if (this.message$isPresent) {
            vs.add(this.message);
        }
        if (this.cause$isPresent) {
            vs.add(this.cause);
        }
        vs.addAll(super.values());
        return vs;
    }

    @Override
    public int size() {
        int size = super.size();
        if (this.message$isPresent) {
            size += 1;
        }
        if (this.cause$isPresent) {
            size += 1;
        }
        // With no mandatory keys, nothing fixed is added; for example, an empty parent with only
        // cause set gives 1.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, even though each of the two own keys can be removed on its own.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object variableKey) {
        String key = (String) variableKey;
        // The freeze check comes before the switch, so it governs removal of "message" and "cause"
        // as well as of parent keys.
        super.validateFreezeStatus();
        switch (key) {
            case "cause":
                // Clearing the flag and nulling the field returns the old value, or null when
                // "cause" was absent.
                this.cause$isPresent = false;
                V savedValue = (V) this.cause;
                this.cause = null;
                return savedValue;
            case "message":
                this.message$isPresent = false;
                V savedMessage = (V) this.message;
                this.message = null;
                return savedMessage;
        }
        return super.remove(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        if (this.message$isPresent) {
            keys.add("message");
        }
        if (this.cause$isPresent) {
            keys.add("cause");
        }
        keys.addAll(super.keySet());
        // Returned as K[] from a String array, which only matches when K is String.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$_anonType_builtin_0(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue self) {
        $anonType$builtin$0__init_($strand, self);
    }
}
