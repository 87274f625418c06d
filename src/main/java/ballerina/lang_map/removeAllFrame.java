package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of a yielded removeAll call.
 */
public class removeAllFrame {

    public Object _0;

    public MapValue _1;

    public boolean _syn0;

    public int state;


}
