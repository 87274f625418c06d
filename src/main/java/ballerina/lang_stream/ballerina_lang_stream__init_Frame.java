/*
 * Holds an Object, a MapValue and an int state, the same layout as the other init frames.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_stream__init_Frame {

    public Object _0;
    public MapValue _1;
    public int state;
}
