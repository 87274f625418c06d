/*
 * Plain holder with an Object _ret, a boolean and an int state, and no methods.
 */
package ballerina.lang_stream;

public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
