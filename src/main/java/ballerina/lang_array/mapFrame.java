/*
 * A mutable holder of public fields and an int state, like the resume frames pushed onto
 * strand.frames when a strand yields.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;

public class mapFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public int state;
    public ArrayValue _0;
}
