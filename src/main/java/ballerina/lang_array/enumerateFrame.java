/*
 * Plain holder with two array slots, one flag and an integer resume state.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class enumerateFrame {

    public ArrayValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;

}
