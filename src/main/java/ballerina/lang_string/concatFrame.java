/*
 * Holds a string, an ArrayValue, one flag and a state, all starting null, false or zero.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.values.ArrayValue;

public class concatFrame {
    public String _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
}
