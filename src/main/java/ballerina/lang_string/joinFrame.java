/*
 * Holds two strings, an ArrayValue, flags after the second and third, and a state.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.values.ArrayValue;

public class joinFrame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public int state;
}
