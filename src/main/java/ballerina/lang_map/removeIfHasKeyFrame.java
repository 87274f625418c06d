package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of a yielded removeIfHasKey call.
 */
public class removeIfHasKeyFrame {

    public Object _0;

    public MapValue _1;

    public boolean _syn0;

    public String _2;

    public boolean _syn1;

    public int state;


}
