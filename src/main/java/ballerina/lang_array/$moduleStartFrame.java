/*
 * Plain holder for a state number, one boolean flag and a return object.
 */
package ballerina.lang_array;

public class $moduleStartFrame {
    public int state;
    public boolean _0;
    public Object _ret;
}
