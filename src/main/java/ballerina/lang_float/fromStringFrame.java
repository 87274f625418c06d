/*
 * Plain holder with an Object, a String, a boolean and an int state.
 */
package ballerina.lang_float;

public class fromStringFrame {

    public Object _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
