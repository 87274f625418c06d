/*
 * Holds a map in which message and cause are optional keys backed by Java fields and boolean
 * presence flags, and all other keys are delegated to the MapValueImpl superclass. Writes through
 * putValue mark a key present, and remove unmarks it and nulls its field. Every read or listing
 * method checks the flags, so missing keys neither count nor appear. Listings place message before
 * cause, then the superclass keys. $init wraps an init routine that, on a fresh strand call, only
 * sets null as the result.
 */
package ballerina.lang_error;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$DetailType<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	String message;

	boolean message$isPresent;

	ErrorValue cause;

	boolean cause$isPresent;

	public static java.lang.Object DetailType__init_(org.ballerinalang.jvm.scheduling.Strand __strand, MapValue $__self) {
		// A cancelled strand throws here, before any frame is popped.
		if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

		java.lang.Object result = null;

		int state = 0;

		if (__strand.resumeIndex > 0) {
			DetailType__init_Frame $__init_Frame = (DetailType__init_Frame) __strand.frames[--__strand.resumeIndex];
			result = $__init_Frame._1;
			// When resuming, the saved $__self overrides the argument.
			$__self = $__init_Frame.$__self;
			state = $__init_Frame.state;
		}

		outer: while (true) {
			switch (state) {
				case 0:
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
			DetailType__init_Frame $__init_Frame = new DetailType__init_Frame();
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

		java.lang.String keyString = ((java.lang.String) key);

		switch (keyString) {
			case "cause":

				// Absence reads as null, the same as a stored null; containsKey distinguishes the
				// two.
				if (!this.cause$isPresent) {
					return null;
				}

				return (V) cause;
			case "message":

				if (!this.message$isPresent) {
					return null;
				}

				return (V) message;
		}

		return super.get(keyString);
	}

	@Override
	protected V putValue(K key, V value) {

		java.lang.String keyString = ((java.lang.String) key);

		switch (keyString) {
			case "cause": {
				V oldValue = (V) cause;

				// A value that is not an ErrorValue fails this cast before the assignment and the
				// flag update, leaving both cause and its flag unchanged.
				cause = (org.ballerinalang.jvm.values.ErrorValue) value;

				this.cause$isPresent = true;

				return oldValue;
			}
			case "message": {
				V oldValue = (V) message;

				message = (java.lang.String) value;

				// The key is marked present whether or not the value is null.
				this.message$isPresent = true;

				return oldValue;
			}
		}

		return super.putValue((K) keyString, value);
	}

	@Override
	public java.util.Set<Map.Entry<K, V>> entrySet() {

		java.util.Set<Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();

		if (this.message$isPresent) {
			entrySet.add(new java.util.AbstractMap.SimpleEntry("message", message));
		}

		if (this.cause$isPresent) {
			entrySet.add(new java.util.AbstractMap.SimpleEntry("cause", cause));
		}

		// Superclass entries follow the optional keys, so message, cause and the extra keys appear
		// in that order.
		entrySet.addAll(super.entrySet());

		return entrySet;
	}

	@Override
	public boolean containsKey(Object key) {

		java.lang.String keyString = ((java.lang.String) key);

		switch (keyString) {
			case "cause":
				return this.cause$isPresent;
			case "message":
				return this.message$isPresent;
		}

		return super.containsKey(keyString);
	}

	@Override
	public java.util.Collection<V> values() {

		java.util.List<V> values = new java.util.ArrayList<V>();

		if (this.message$isPresent) {
			values.add((V) message);
		}

		if (this.cause$isPresent) {
			values.add((V) cause);
		}

		values.addAll(super.values());

		return values;
	}

	@Override
	public int size() {

		// Counts superclass entries plus one per present optional key; with an empty superclass
		// and both keys set, the size is 2.
		int size = super.size();

		if (this.message$isPresent) {
			size += 1;
		}

		if (this.cause$isPresent) {
			size += 1;
		}

		size += 0;

		return size;
	}

	@Override
	public void clear() {

		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {

		java.lang.String keyString = ((java.lang.String) key);

		// The freeze check comes first, so it covers optional and extra keys alike.
		super.validateFreezeStatus();

		switch (keyString) {
			case "cause":

				this.cause$isPresent = false;

				V $oldCause = (V) cause;

				cause = null;

				return $oldCause;
			case "message":

				this.message$isPresent = false;

				V $oldMessage = (V) message;

				// Once the field is nulled and the flag cleared, get returns null and containsKey
				// returns false for message.
				message = null;

				return $oldMessage;
		}

		return super.remove((K) keyString);
	}

	@Override
	public K[] getKeys() {

		java.util.Set<K> keys = new java.util.LinkedHashSet<>();

		if (this.message$isPresent) {
			keys.add((K) "message");
		}

		if (this.cause$isPresent) {
			keys.add((K) "cause");
		}

		keys.addAll(super.keySet());

		// The resulting array has runtime type String[].
		return keys.toArray((K[]) new java.lang.String[keys.size()]);
	}

	public $value$DetailType(BType type) {
		super(type);
	}

	public static void $init(Strand strand, MapValue detailType) {
		// Runs the init routine on detailType and drops its result.
		DetailType__init_(strand, detailType);
	}
}
