/*
 * Holds one Object and an int state, and nothing else.
 */
package ballerina.lang_string;

public class StringIterator_nextFrame {
    public Object _1;
    public int state;
}
