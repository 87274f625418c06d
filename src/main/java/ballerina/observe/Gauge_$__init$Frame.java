/*
 * Plain holder of public fields: six Objects, two Strings, four booleans and an int state, with no
 * methods or logic.
 */
package ballerina.observe;

public class Gauge_$__init$Frame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public String _5;
    public Object _6;
    public boolean _syn2;
    public Object _8;
    public Object _9;
    public boolean _syn3;
    public Object _11;
    public int state;
}
