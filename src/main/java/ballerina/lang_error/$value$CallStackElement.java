/*
 * Represents a map whose four keys, callableName, moduleName, fileName and lineNumber, live in
 * Java fields, while every other key is stored by the MapValueImpl superclass. Each view (get,
 * containsKey, entrySet, values, size, getKeys) answers the four fixed keys first and then appends
 * the superclass content. Fixed keys can be replaced through putValue but never removed, and clear
 * always throws. $init forwards to an init routine that returns null on a fresh call and restores
 * a saved frame when resuming.
 */
package ballerina.lang_error;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$CallStackElement<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	String callableName;

	String moduleName;

	String fileName;

	long lineNumber;

	public static java.lang.Object CallStackElement__init_(org.ballerinalang.jvm.scheduling.Strand __strand, MapValue $__self) {
		if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

		java.lang.Object result = null;

		int state = 0;

		if (__strand.resumeIndex > 0) {
			CallStackElement__init_Frame $__init_Frame = (CallStackElement__init_Frame) __strand.frames[--__strand.resumeIndex];
			result = $__init_Frame._1;
			// On resume, the saved $__self replaces the map passed in as the argument.
			$__self = $__init_Frame.$__self;
			state = $__init_Frame.state;
		}

		outer: while (true) {
			switch (state) {
				case 0:
					// This falls through to case 1 and exits, so a fresh call returns null without
					// altering the map.
					result = null;
				case 1:
					break outer;
				case 2:
					break outer;
				case 3:
					break outer;
				default:
					break;
			}

			// unknown state: save the frame so the strand can resume later
			CallStackElement__init_Frame $__init_Frame = new CallStackElement__init_Frame();
			$__init_Frame._1 = result;
			$__init_Frame.$__self = $__self;
			$__init_Frame.state = state;
			__strand.frames[__strand.resumeIndex++] = $__init_Frame;
			break;
		}

		return result;
	}

	@Override
	public V get(Object key) {

		// A non-String key fails this cast, and a null key makes the string switch throw
		// NullPointerException.
		java.lang.String keyString = ((java.lang.String) key);

		switch (keyString) {
			case "callableName":
				return (V) callableName;
			case "moduleName":
				return (V) moduleName;
			case "fileName":
				return (V) fileName;
			case "lineNumber":
				// lineNumber is stored as a primitive long and boxed on each read, so it is never
				// null here.
				return (V) Long.valueOf(lineNumber);
		}

		return super.get(keyString);
	}

	@Override
	protected V putValue(K key, V value) {

		java.lang.String keyString = ((java.lang.String) key);

		switch (keyString) {
			case "callableName": {
				V oldValue = (V) callableName;

				callableName = (java.lang.String) value;
				return oldValue;
			}
			case "moduleName": {
				V oldValue = (V) moduleName;

				moduleName = (java.lang.String) value;
				return oldValue;
			}
			case "fileName": {
				V oldValue = (V) fileName;

				fileName = (java.lang.String) value;
				return oldValue;
			}
			case "lineNumber": {
				V oldValue = (V) Long.valueOf(lineNumber);

				// Unlike the string fields, which use a plain cast, the number goes through
				// TypeChecker.anyToInt; the previous value was boxed before this overwrite.
				lineNumber = TypeChecker.anyToInt(value);

				return oldValue;
			}
		}

		// Only keys other than the four fixed ones reach the superclass store.
		return super.putValue((K) keyString, value);
	}

	@Override
	public java.util.Set<Map.Entry<K, V>> entrySet() {

		java.util.Set<Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();

		// SimpleEntry objects are snapshots: calling setValue on them changes only the entry, not
		// this map.
		entrySet.add(new java.util.AbstractMap.SimpleEntry("callableName", callableName));

		entrySet.add(new java.util.AbstractMap.SimpleEntry("moduleName", moduleName));

		entrySet.add(new java.util.AbstractMap.SimpleEntry("fileName", fileName));

		entrySet.add(new java.util.AbstractMap.SimpleEntry("lineNumber", Long.valueOf(lineNumber)));

		entrySet.addAll(super.entrySet());

		return entrySet;
	}

	@Override
	public boolean containsKey(Object key) {

		java.lang.String keyString = ((java.lang.String) key);

		// The fixed keys are reported present even when their field holds null.
		switch (keyString) {
			case "callableName":
				return true;
			case "moduleName":
				return true;
			case "fileName":
				return true;
			case "lineNumber":
				return true;
		}

		return super.containsKey(keyString);
	}

	@Override
	public java.util.Collection<V> values() {

		java.util.List<V> values = new java.util.ArrayList<V>();

		values.add((V) callableName);

		values.add((V) moduleName);

		values.add((V) fileName);

		values.add((V) Long.valueOf(lineNumber));

		values.addAll(super.values());

		return values;
	}

	@Override
	public int size() {

		// One is added per fixed key; with two extra keys in the superclass map, the size is 2 + 4
		// = 6.
		int size = super.size();

		size += 1;

		size += 1;

		size += 1;

		size += 1;

		size += 0;

		return size;
	}

	@Override
	public void clear() {

		// Throws on every call, so callers can never empty the map.
		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {

		java.lang.String keyString = ((java.lang.String) key);

		// The freeze check runs before the key switch, so it applies to fixed and extra keys
		// alike.
		super.validateFreezeStatus();

		switch (keyString) {
			case "callableName":
				throw new UnsupportedOperationException();
			case "moduleName":
				throw new UnsupportedOperationException();
			case "fileName":
				throw new UnsupportedOperationException();
			case "lineNumber":
				throw new UnsupportedOperationException();
		}

		return super.remove((K) keyString);
	}

	@Override
	public K[] getKeys() {

		java.util.Set<K> keys = new java.util.LinkedHashSet<>();

		keys.add((K) "callableName");

		keys.add((K) "moduleName");

		keys.add((K) "fileName");

		keys.add((K) "lineNumber");

		keys.addAll(super.keySet());

		// The key array is created with runtime type String[].
		return keys.toArray((K[]) new java.lang.String[keys.size()]);
	}

	public $value$CallStackElement(BType type) {
		super(type);
	}

	public static void $init(Strand strand, MapValue stackFrame) {
		// The init result is discarded; this wrapper only runs the routine against stackFrame.
		CallStackElement__init_(strand, stackFrame);
	}
}
