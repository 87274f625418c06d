/*
 * Holds a record-style map with a mandatory "thread" key and an optional "name" key, both kept in
 * Java fields, and any further keys in the parent MapValueImpl storage. The name$isPresent flag
 * records whether "name" exists: stores set it, removal clears it, and every lookup, listing and
 * size method consults it, so a stored null still counts as present. $init runs StrandData__init_,
 * which stores "parent" under "thread" after checking it against a two-value finite type.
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
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$StrandData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String name;
    boolean name$isPresent;
    Object thread;

    /**
     * State 0 builds the finite type "Thread" over the values "parent" and "any" and stores the
     * default "parent" under "thread". States 1 to 3 return null without work, and an unknown
     * state saves a frame.
     */
    public static Object StrandData__init_(Strand strand, MapValue self) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object thread = null;
        String name = null;
        String detail = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StrandData__init_Frame currentFrame = (StrandData__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            self = currentFrame.$__self;
            thread = currentFrame._2;
            name = currentFrame._3;
            detail = currentFrame._5;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
                String defaultThread = "parent";
                Set<Object> threadValues = new LinkedHashSet<>();
                threadValues.add("parent");
                threadValues.add("any");
                // The default is passed through TypeChecker.checkCast against that finite type
                // before MapUtils.handleMapStore writes it.
                MapUtils.handleMapStore(self, "thread", TypeChecker.checkCast(defaultThread,
                    new BFiniteType("Thread", threadValues, 6)));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Unknown state: save locals for a later resume
                StrandData__init_Frame currentFrame = new StrandData__init_Frame();
                currentFrame._1 = result;
                currentFrame.$__self = self;
                currentFrame._2 = thread;
                currentFrame._3 = name;
                currentFrame._5 = detail;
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
            case "thread":
                return (V) this.thread;
            case "name":
                // An absent name reads as null, the same as a name that is present but stored as
                // null; only containsKey tells the two apart.
                if (!this.name$isPresent) {
                    return null;
                }
                return (V) this.name;
        }
        return super.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K variableKey, V v) {
        String key = (String) variableKey;
        switch (key) {
            case "thread":
                V oldValue = (V) this.thread;
                // Any value type is accepted for "thread" with no cast, while "name" is cast to
                // String, which throws for other types before the presence flag changes.
                this.thread = v;
                return oldValue;
            case "name":
                V oldName = (V) this.name;
                this.name = (String) v;
                // The flag is set even when v is null, so storing null makes "name" present with a
                // null value.
                this.name$isPresent = true;
                return oldName;
        }
        return super.putValue((K) key, v);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        // The order is "name" (when present), then "thread", then the parent's entries; values and
        // getKeys use the same order.
        if (this.name$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("name", this.name));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>("thread", this.thread));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object variableKey) {
        String key = (String) variableKey;
        switch (key) {
            case "thread":
                return true;
            case "name":
                return this.name$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Collection<V> values() {
        List vs = new ArrayList<>();
        if (this.name$isPresent) {
            vs.add(this.name);
        }
        vs.add(this.thread);
        vs.addAll(super.values());
        return vs;
    }

    @Override
    public int size() {
        // Example: a parent holding 1 key, with name present, gives 1 + 1 + 1 = 3; without name it
        // gives 2.
        int size = super.size();
        if (this.name$isPresent) {
            size += 1;
        }
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, so "thread" stays present.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object variableKey) {
        String key = (String) variableKey;
        super.validateFreezeStatus();
        switch (key) {
            case "thread":
                // "thread" can never be removed.
                throw new UnsupportedOperationException();
            case "name":
                // Removing clears the flag and the field and returns the old value; when name was
                // already absent, the field is null, so null comes back.
                this.name$isPresent = false;
                V savedValue = (V) this.name;
                this.name = null;
                return savedValue;
        }
        return super.remove(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        if (this.name$isPresent) {
            keys.add("name");
        }
        keys.add("thread");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$StrandData(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue self) {
        StrandData__init_($strand, self);
    }
}
