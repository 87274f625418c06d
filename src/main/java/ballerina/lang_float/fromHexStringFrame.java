/*
 * Holds an Object, a String, a boolean and an int state as public fields.
 */
package ballerina.lang_float;

public class fromHexStringFrame {

    public Object _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
