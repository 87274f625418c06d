/*
 * Plain holder with two object slots, two arrays, four longs, three flags and an integer resume
 * state; these public fields carry no behaviour of their own.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class lastIndexOfFrame {

    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public ArrayValue _5;
    public long _6;
    public long _7;
    public int state;

}
