/*
 * Data-only holder of two decimal slots, one flag and a state int.
 */
package ballerina.lang_decimal;

public class roundFrame {

	public org.ballerinalang.jvm.values.DecimalValue _0;

	public org.ballerinalang.jvm.values.DecimalValue _1;

	public boolean _syn0;

	public int state;
}
