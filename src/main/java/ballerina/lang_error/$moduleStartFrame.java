/*
 * Public fields only: an object return slot, a flag and a state int.
 */
package ballerina.lang_error;

public class $moduleStartFrame {

	public java.lang.Object _ret;

	public boolean _0;

	public int state;
}
