/*
 * Plain holder with one Object and an int state, the same as the other start frames.
 */
package ballerina.lang_value;

public class ballerina_lang_value__start_Frame {

    public Object _0;
    public int state;
}
