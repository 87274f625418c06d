/*
 * Resume frame holding a result, a TypedescValue and another argument, each argument paired with a
 * boolean flag, plus the state.
 */
package ballerina.lang_typedesc;

import org.ballerinalang.jvm.values.TypedescValue;

public class constructFromFrame {

    public Object _0;
    public TypedescValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public int state;
}
