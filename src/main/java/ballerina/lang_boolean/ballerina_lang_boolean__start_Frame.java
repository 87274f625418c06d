/*
 * Holds an Object and an int state, the same layout the float and xml start functions save.
 */
package ballerina.lang_boolean;

public class ballerina_lang_boolean__start_Frame {

    public Object _0;
    public int state;
}
