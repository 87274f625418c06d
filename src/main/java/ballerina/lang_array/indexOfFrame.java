/*
 * Plain holder with two object slots, one array, one long, three flags and an integer resume
 * state.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class indexOfFrame {

    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public int state;

}
