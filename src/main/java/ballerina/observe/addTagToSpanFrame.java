/*
 * Holds a state number and typed slots, in the resumable-frame shape.
 */
package ballerina.observe;

public class addTagToSpanFrame {

    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    /**
     * The switch position at which to resume.
     */
    public int state;
}
