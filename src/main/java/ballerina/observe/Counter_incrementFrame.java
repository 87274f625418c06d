/*
 * Holds an Object, a long, a boolean and an int state as public fields.
 */
package ballerina.observe;

public class Counter_incrementFrame {

    public Object _1;
    public long _2;
    public boolean _syn0;
    public int state;
}
