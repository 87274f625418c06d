/*
 * Holds an ObjectValue, a StreamValue, a boolean, an Object and an int state, with no methods.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;

public class iteratorFrame {

    public ObjectValue _0;
    public StreamValue _1;
    public boolean _syn0;
    public Object _4;
    public int state;
}
