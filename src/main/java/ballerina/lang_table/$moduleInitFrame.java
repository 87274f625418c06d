/*
 * Holds a state number, a return value and one boolean field.
 */
package ballerina.lang_table;

public class $moduleInitFrame {

	public int state;

	public Object _ret;

	public boolean _0;
}
