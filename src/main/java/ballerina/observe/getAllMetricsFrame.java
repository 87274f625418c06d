/*
 * Holds one ArrayValue slot and a state number for resuming.
 */
package ballerina.observe;

import org.ballerinalang.jvm.values.ArrayValue;

public class getAllMetricsFrame {

    public ArrayValue _0;
    public int state;
}
