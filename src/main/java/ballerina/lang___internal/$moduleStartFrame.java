/*
 * Holds a return value, one flag and a resume state number.
 */
package ballerina.lang___internal;

public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
