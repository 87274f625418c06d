/*
 * Holds an Object _ret, a boolean and an int state as public fields.
 */
package ballerina.lang_stream;

public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
