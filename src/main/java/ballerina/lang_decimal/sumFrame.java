/*
 * Data-only holder of a decimal slot, an array slot, a flag and a state int.
 */
package ballerina.lang_decimal;

public class sumFrame {

	public org.ballerinalang.jvm.values.DecimalValue _0;

	public org.ballerinalang.jvm.values.ArrayValue _1;

	public boolean _syn0;

	public int state;
}
