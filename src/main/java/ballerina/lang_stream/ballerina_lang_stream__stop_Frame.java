/*
 * Plain holder with one Object and an int state, the same as the other stop frames.
 */
package ballerina.lang_stream;

public class ballerina_lang_stream__stop_Frame {

    public Object _0;
    public int state;
}
