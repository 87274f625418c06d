/*
 * Flat holder of public fields: seven Objects, three TypedescValues, three MapValues, three
 * booleans, two ObjectValues, two Strings, a StreamValue and an int state. The class has no code,
 * so every field keeps the Java default of null, false or zero until it is written.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class nextFrame {

    public Object _0;
    public StreamValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ObjectValue _4;
    public Object _5;
    public Object _7;
    public Object _8;
    public Object _11;
    public boolean _12;
    public boolean _15;
    public Object _16;
    public TypedescValue _21;
    public TypedescValue _23;
    public TypedescValue _24;
    public MapValue _25;
    public Object _27;
    public MapValue _28;
    public String _30;
    public String _32;
    public MapValue _34;
    public int state;
}
