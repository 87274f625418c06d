/*
 * Saves $__init$'s result, both bounds with their flags, and phase.
 */
package ballerina.lang___internal;

public class IntRange_$__init$Frame {

    public Object _1;
    public long _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public int state;
}
