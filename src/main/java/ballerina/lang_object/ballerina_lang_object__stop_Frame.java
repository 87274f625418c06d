/*
 * Suspended state of ballerina_lang_object__stop_: resume step and return value.
 */
package ballerina.lang_object;

public class ballerina_lang_object__stop_Frame {

    public int state;
    public Object _0;
}
