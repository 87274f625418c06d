/*
 * Holds public fields and has no behaviour: Objects, a MapValue, strings, a long, flags, an
 * ErrorValue, and an int state.
 */
package ballerina.prometheus;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class ballerina_prometheus__init_Frame {

    public Object _0;
    public MapValue _1;
    public String _4;
    public long _5;
    public String _7;
    public String _8;
    public Object _10;
    public Object _11;
    public Object _14;
    public boolean _15;
    public Object _16;
    public boolean _19;
    public ErrorValue _21;
    public int state;
}
