/*
 * Has the same first nine fields as the $__init$ frame, then adds more Strings, two booleans, a
 * MapValue and an Object. In total it holds nine Strings, five Objects, five booleans, a MapValue
 * and an int state.
 */
package ballerina.observe;

import org.ballerinalang.jvm.values.MapValue;

public class Counter___initFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public String _5;
    public Object _6;
    public boolean _syn2;
    public Object _8;
    public String _11;
    public boolean _12;
    public String _14;
    public String _17;
    public String _18;
    public String _20;
    public boolean _21;
    public MapValue _23;
    public String _26;
    public String _29;
    public Object _31;
    public int state;
}
