/*
 * Plain holder of public fields: three StreamValues, three TypedescValues, two ObjectValues, an
 * FPValue, an Object, two booleans and an int state. The class has no logic, so its fields start
 * at null, false or zero.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class filterFrame {

    public StreamValue _0;
    public StreamValue _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public ObjectValue _4;
    public Object _9;
    public TypedescValue _12;
    public TypedescValue _14;
    public TypedescValue _15;
    public StreamValue _17;
    public int state;
}
