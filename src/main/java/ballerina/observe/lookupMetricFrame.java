/*
 * Holds a state number, object and string slots, and two flags.
 */
package ballerina.observe;

public class lookupMetricFrame {

    public Object _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public int state;
}
