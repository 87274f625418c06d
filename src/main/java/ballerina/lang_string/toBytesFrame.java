/*
 * Holds an ArrayValue, a string with one flag, and a state, all public.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.values.ArrayValue;

public class toBytesFrame {
    public ArrayValue _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
