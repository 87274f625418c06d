package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of a yielded length call.
 */
public class lengthFrame {

    public long _0;

    public MapValue _1;

    public boolean _syn0;

    public int state;


}
