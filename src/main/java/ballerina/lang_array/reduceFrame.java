/*
 * Public fields hold saved values and an int state, like the frames a yielding strand pushes onto
 * strand.frames.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;

public class reduceFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _0;
    public int state;
}
