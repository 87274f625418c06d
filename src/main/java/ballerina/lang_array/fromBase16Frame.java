/*
 * Plain holder with an object slot, a string, one flag and an integer resume state.
 */
package ballerina.lang_array;

public class fromBase16Frame {

    public Object _0;
    public String _1;
    public boolean _syn0;
    public int state;

}
