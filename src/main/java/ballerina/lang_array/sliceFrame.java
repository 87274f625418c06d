/*
 * Public fields hold saved array, long and boolean values plus an int state, like the frames
 * pushed onto strand.frames when a strand yields.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class sliceFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public ArrayValue _5;
    public long _6;
    public int state;
    public ArrayValue _0;
}
