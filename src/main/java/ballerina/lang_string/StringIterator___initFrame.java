/*
 * Plain holder with an Object, two Strings, a boolean and an int state.
 */
package ballerina.lang_string;

public class StringIterator___initFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _5;
    public int state;
}
