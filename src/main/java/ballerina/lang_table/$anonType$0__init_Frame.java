/*
 * Holds the state number, self map and return value saved for resuming.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$0__init_Frame {

	public int state;

	public MapValue $__self;

	public Object _1;
}
