/*
 * Resume frame for ballerina_lang_string__start_, holding its ret and switch state.
 */
package ballerina.lang_string;

public class ballerina_lang_string__start_Frame {
    public Object _0;
    public int state;
}
