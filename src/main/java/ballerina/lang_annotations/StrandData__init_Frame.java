/*
 * Holds a result, a record map, one value, two strings and a resume state.
 */
package ballerina.lang_annotations;

import org.ballerinalang.jvm.values.MapValue;

public class StrandData__init_Frame {

    public Object _1;
    public MapValue $__self;
    public Object _2;
    public String _3;
    public String _5;
    public int state;
}
