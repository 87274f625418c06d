/*
 * Holds a state number and many public slots (objects, maps, strings, an array, an error value,
 * and pairs of long and double) in the same field shape as the frames that the init methods push
 * onto a strand's frames array.
 */
package ballerina.observe;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class ballerina_observe__init_Frame {

    public Object _0;
    public MapValue _1;
    public long _5;
    public MapValue _6;
    public long _8;
    public String _10;
    public long _11;
    public String _13;
    public ArrayValue _14;
    public long _15;
    public double _16;
    public long _17;
    public double _18;
    public long _19;
    public double _20;
    public long _21;
    public double _22;
    public long _23;
    public double _24;
    public long _25;
    public double _26;
    public long _27;
    public double _28;
    public long _29;
    public String _31;
    public long _33;
    public Object _34;
    public Object _35;
    public Object _38;
    public boolean _39;
    public Object _40;
    public boolean _43;
    public ErrorValue _45;
    /**
     * Like frame.state in the init methods, this is the switch case at which execution resumes.
     */
    public int state;
}
