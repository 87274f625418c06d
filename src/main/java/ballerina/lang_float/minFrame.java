/*
 * Holds a double, an ArrayValue, a boolean and an int state as public fields.
 */
package ballerina.lang_float;

import org.ballerinalang.jvm.values.ArrayValue;

public class minFrame {

    public double _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
}
