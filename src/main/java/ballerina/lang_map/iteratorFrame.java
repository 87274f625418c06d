/*
 * Carries map.iterator's locals across a strand yield, so resuming reuses the created iterator
 * object and continues from the saved state.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved state of a yielded iterator call.
 */
public class iteratorFrame {

    public ObjectValue _0;

    public MapValue _1;

    public boolean _syn0;

    public ObjectValue _2;

    public ObjectValue _3;

    public Object _7;

    public int state;


}
