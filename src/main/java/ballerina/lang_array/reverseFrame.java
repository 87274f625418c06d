/*
 * Public fields plus an int state, kept as one resume frame on a strand.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class reverseFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
    public ArrayValue _0;
}
