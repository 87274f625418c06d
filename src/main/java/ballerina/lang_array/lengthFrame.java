/*
 * Plain holder with a long, an array, one flag and an integer resume state.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class lengthFrame {

    public long _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;

}
