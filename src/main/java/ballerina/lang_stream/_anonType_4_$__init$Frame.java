/*
 * Holds an Object, a StreamValue, an FPValue, two booleans and an int state as public fields, with
 * no methods.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.StreamValue;

public class _anonType_4_$__init$Frame {

    public Object _1;
    public StreamValue _2;
    public boolean _syn0;
    public FPValue _3;
    public boolean _syn1;
    public int state;
}
