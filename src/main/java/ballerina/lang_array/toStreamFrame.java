/*
 * Public fields hold saved array, typedesc, object and stream values plus an int state, like the
 * resume frames pushed onto strand.frames when a strand yields and read back later.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class toStreamFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public TypedescValue _3;
    public ObjectValue _7;
    public ObjectValue _9;
    public TypedescValue _5;
    public TypedescValue _6;
    public StreamValue _10;
    public int state;
    public StreamValue _0;
}
