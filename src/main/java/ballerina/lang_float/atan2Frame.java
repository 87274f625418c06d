/*
 * Holds three doubles, two booleans and an int state as public fields.
 */
package ballerina.lang_float;

public class atan2Frame {

    public double _0;
    public double _1;
    public boolean _syn0;
    public double _2;
    public boolean _syn1;
    public int state;
}
