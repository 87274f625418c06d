package ballerina.lang_map;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of a yielded keys call.
 */
public class keysFrame {

    public ArrayValue _0;

    public MapValue _1;

    public boolean _syn0;

    public int state;


}
