/*
 * Saved result and resume state of ballerina_lang_map__stop_ while suspended.
 */
package ballerina.lang_map;

public class ballerina_lang_map__stop_Frame {

    public Object _0;
    public int state;
}
