/*
 * Plain holder with one Object and an int state, the same as the other stop frames.
 */
package ballerina.lang_int;

public class ballerina_lang_int__stop_Frame {

    public Object _0;
    public int state;
}
