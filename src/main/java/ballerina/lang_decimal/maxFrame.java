/*
 * Data-only holder of two decimal slots, one array slot, two flags and an int state.
 */
package ballerina.lang_decimal;

public class maxFrame {

	public org.ballerinalang.jvm.values.DecimalValue _0;

	public org.ballerinalang.jvm.values.DecimalValue _1;

	public boolean _syn0;

	public org.ballerinalang.jvm.values.ArrayValue _2;

	public boolean _syn1;

	public int state;
}
