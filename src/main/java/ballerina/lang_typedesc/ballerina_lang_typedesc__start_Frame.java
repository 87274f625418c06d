/*
 * Saved result and resume state for a yielded ballerina_lang_typedesc__start_ call.
 */
package ballerina.lang_typedesc;

public class ballerina_lang_typedesc__start_Frame {

    public Object _0;
    public int state;
}
