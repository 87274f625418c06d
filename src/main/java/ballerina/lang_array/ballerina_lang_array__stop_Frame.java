/*
 * Return value and resume state that ballerina_lang_array__stop_ saves for a later resumption.
 */
package ballerina.lang_array;

public class ballerina_lang_array__stop_Frame {

    public Object _0;
    public int state;

}
