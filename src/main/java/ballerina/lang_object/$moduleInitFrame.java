/*
 * Saved locals of $moduleInit while its strand is suspended.
 */
package ballerina.lang_object;

public class $moduleInitFrame {

    public int state;
    public Object _ret;
    public boolean _0;
}
