/*
 * Holds public fields and has no behaviour: Objects, two flags, an ErrorValue and an int state.
 */
package ballerina.prometheus;

import org.ballerinalang.jvm.values.ErrorValue;

public class ballerina_prometheus__start_Frame {

    public Object _0;
    public Object _1;
    public Object _2;
    public Object _6;
    public boolean _7;
    public Object _8;
    public boolean _11;
    public ErrorValue _13;
    public int state;
}
