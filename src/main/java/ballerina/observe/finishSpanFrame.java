/*
 * Holds a state number, an object, a long and a flag.
 */
package ballerina.observe;

public class finishSpanFrame {

    public Object _0;
    public long _1;
    public boolean _syn0;
    public int state;
}
