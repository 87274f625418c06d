/*
 * Saves the module start function's result and state when resuming.
 */
package ballerina.lang_annotations;

public class ballerina_lang_annotations__start_Frame {

    public Object _0;
    public int state;
}
