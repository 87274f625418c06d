/*
 * Saved result and resume state of ballerina_lang_map__start_ while suspended.
 */
package ballerina.lang_map;

public class ballerina_lang_map__start_Frame {

    public Object _0;
    public int state;
}
