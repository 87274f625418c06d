/*
 * Mutable data holder: public slots, one flag and an int state, with no methods.
 */
package ballerina.lang_decimal;

public class fromStringFrame {

	public java.lang.Object _0;

	public java.lang.String _1;

	public boolean _syn0;

	public int state;
}
