/*
 * Holds an Object, a String, a boolean and an int state as public fields.
 */
package ballerina.lang_string;

public class StringIterator_$__init$Frame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public int state;
}
