/*
 * Saved result, error flag and resume state for a yielded $moduleInit call.
 */
package ballerina.lang_typedesc;

public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
