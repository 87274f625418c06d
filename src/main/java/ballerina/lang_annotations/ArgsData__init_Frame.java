/*
 * Holds a result, record map, string array, an int, a string and a resume state.
 */
package ballerina.lang_annotations;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class ArgsData__init_Frame {

    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public String _5;
    public int state;
}
