/*
 * Holds an Object, an ArrayValue, a long, a String and an int state as public fields.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.values.ArrayValue;

public class CallStack_$__init$Frame {

    public Object _1;
    public ArrayValue _2;
    public long _3;
    public String _5;
    public int state;
}
