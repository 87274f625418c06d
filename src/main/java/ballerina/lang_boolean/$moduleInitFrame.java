/*
 * Holds a return value, one flag and a resume state number.
 */
package ballerina.lang_boolean;

public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
