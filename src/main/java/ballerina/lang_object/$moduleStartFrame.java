/*
 * Saved locals of $moduleStart while its strand is suspended.
 */
package ballerina.lang_object;

public class $moduleStartFrame {

    public int state;
    public Object _ret;
    public boolean _0;
}
