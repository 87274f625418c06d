/*
 * Carries map.reduce's arguments, result and state across a strand yield, so a resumed call can
 * rerun or complete with them.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of a yielded reduce call.
 */
public class reduceFrame {

    public Object _0;

    public MapValue _1;

    public boolean _syn0;

    public FPValue _2;

    public boolean _syn1;

    public Object _3;

    public boolean _syn2;

    public int state;


}
