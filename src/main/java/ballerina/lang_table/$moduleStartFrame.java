/*
 * Holds a state number, an untyped return value and one boolean field.
 */
package ballerina.lang_table;

public class $moduleStartFrame {

	public int state;

	public Object _ret;

	public boolean _0;
}
