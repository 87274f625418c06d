/*
 * Holds a return value, a boolean flag and a resume state number as public fields.
 */
package ballerina.observe;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
