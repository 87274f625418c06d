/*
 * Holds an object return slot, one flag and a state int, with no behaviour.
 */
package ballerina.lang_error;

public class $moduleInitFrame {

	public java.lang.Object _ret;

	public boolean _0;

	public int state;
}
