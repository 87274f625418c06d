/*
 * Holds four Objects, a StreamValue, two booleans, an ObjectValue and an int state as public
 * fields, with no methods.
 */
package ballerina.lang_stream;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;

public class closeFrame {

    public Object _0;
    public StreamValue _1;
    public boolean _syn0;
    public Object _2;
    public Object _5;
    public boolean _6;
    public ObjectValue _9;
    public Object _11;
    public int state;
}
