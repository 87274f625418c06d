/*
 * A record map with a single field, "value", stored in a Java field instead of the inherited map
 * storage. Each map operation looks for the key "value" first and otherwise hands off to
 * MapValueImpl. Entries, values, keys and size include that field ahead of the inherited entries.
 * The static init only resumes or finishes a strand frame and returns null; the record is left
 * unchanged.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_8 <K,V>  extends MapValueImpl <K, V>  implements MapValue<K,V>{

	Object value;

	/**
	 * If resumeIndex is positive the top strand frame is popped and its state reused; states 0 to
	 * 3 return straight away, and only another state reaches the frame push below.
	 */
	public static Object $anonType$8__init_(org.ballerinalang.jvm.scheduling.Strand $ballerina_strand,org.ballerinalang.jvm.values.MapValue $__self){
		if ($ballerina_strand.cancel){
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $async$_return0 = null;
		MapValue $async$_$__self1 = $__self;
		int $state2 = 0;
		if ($ballerina_strand.resumeIndex > 0) {
			$anonType$8__init_Frame $frame = ($anonType$8__init_Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
			$async$_return0 = $frame._1;
			$async$_$__self1 = $frame.$__self;
			$state2 = $frame.state;
		}
		switch($state2) {
			case 0:
				$async$_return0 = null;
			case 1:
			case 2:
			case 3:
				return $async$_return0;
		}
		
		$anonType$8__init_Frame $frame = new $anonType$8__init_Frame();
		$frame._1 = $async$_return0;$frame.$__self = $async$_$__self1;$frame.state = $state2;
		$ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $frame;
		return $async$_return0;
	}

	public V get(Object $field) {
		String field = (String)$field;
		switch(field) {
			case "value" : return (V)value;
		}
		return super.get(field);
	}

	/**
	 * Gives back the old "value", as the inherited path does for other keys.
	 */
	protected V putValue(K key, V value) {
		String $field = (String) key;
		switch($field) {
			case "value" : Object ref = this.value; this.value = value; return (V) ref;
		}
		return super.putValue((K) $field, value);
	}

	/**
	 * The LinkedHashSet puts "value" first; that entry is a snapshot, so setValue on it leaves the
	 * field as it was.
	 */
	public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
		java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
		entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>((K)"value", (V)value));
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	public boolean containsKey(Object key) {
		String $field = (String) key;
		switch($field) {
			case "value" : return true;
		}
		return super.containsKey($field);
	}

	public java.util.Collection<V> values() {
		java.util.List<V> values = new java.util.ArrayList<>();
		values.add((V)value);
		values.addAll(super.values());
		return values;
	}

	/**
	 * The field always counts, so a record with no other entries has size 1.
	 */
	public int size() {
		int size = super.size();
		size += 1;
		return size;
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	/**
	 * validateFreezeStatus runs before the key is matched, covering every key; removing "value"
	 * itself always throws.
	 */
	public V remove(Object key) {
		String $field = (String) key;
		validateFreezeStatus();
		switch($field) {
			case "value" : throw new UnsupportedOperationException();
		}
		return super.remove($field);
	}

	/**
	 * Duplicates of "value" from the inherited keys collapse in the set; toArray is given a String
	 * array, so keys must be Strings at runtime.
	 */
	public K[] getKeys() {
		java.util.Set<K> keys = new java.util.LinkedHashSet<>();
		keys.add((K)"value");
		keys.addAll(super.keySet());
		return keys.toArray((K[])new String[keys.size()]);
	}

	public $value$_anonType_8(org.ballerinalang.jvm.types.BType $type){
		super($type);
	}

	public static void $init(org.ballerinalang.jvm.scheduling.Strand $ballerina_strand,org.ballerinalang.jvm.values.MapValue $__self){
		$anonType$8__init_($ballerina_strand, $__self);
	}
	// init end here


}
