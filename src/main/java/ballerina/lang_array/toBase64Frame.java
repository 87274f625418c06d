/*
 * Public fields, one of them a String, and an int state, saved as one strand frame.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class toBase64Frame {
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
    public String _0;
}
