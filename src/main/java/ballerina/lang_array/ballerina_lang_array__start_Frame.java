/*
 * Return value and resume state that ballerina_lang_array__start_ saves for a later resumption.
 */
package ballerina.lang_array;

public class ballerina_lang_array__start_Frame {

    public Object _0;
    public int state;

}
