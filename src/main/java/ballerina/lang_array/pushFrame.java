/*
 * A saved-frame record: public fields plus the int state that says where to resume.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class pushFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public int state;
    public Object _0;
}
