/*
 * Saved state of decimal.floor: the result, x, its provided flag and the state.
 */
package ballerina.lang_decimal;

import org.ballerinalang.jvm.values.DecimalValue;

public class floorFrame {
	public DecimalValue _0;
	public DecimalValue _1;
	public boolean _syn0;
	public int state;
}
