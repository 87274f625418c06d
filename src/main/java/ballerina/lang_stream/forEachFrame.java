/*
 * Plain holder of public fields: seven Objects, five booleans, a StreamValue, an FPValue, a
 * MapValue, a String and an int state. The class has no methods, so unset fields stay null, false
 * or zero.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.StreamValue;

public class forEachFrame {

    public Object _0;
    public StreamValue _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public Object _3;
    public Object _6;
    public boolean _7;
    public boolean _8;
    public boolean _11;
    public Object _12;
    public Object _16;
    public MapValue _18;
    public String _20;
    public Object _23;
    public Object _26;
    public int state;
}
