/*
 * ballerina_lang_float__stop_ saves one of these only when its state falls outside 0 to 3.
 */
package ballerina.lang_float;

public class ballerina_lang_float__stop_Frame {

    public Object _0;
    public int state;
}
