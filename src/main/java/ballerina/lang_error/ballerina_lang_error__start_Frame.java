/*
 * Holds the saved state and result of the module start function for resumption.
 */
package ballerina.lang_error;

public class ballerina_lang_error__start_Frame {
    public int state;
    public Object _0;

}
