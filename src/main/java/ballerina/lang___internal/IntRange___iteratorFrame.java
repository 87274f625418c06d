/*
 * Saves __iterator's result object and phase for a suspended strand.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.ObjectValue;

public class IntRange___iteratorFrame {
    public ObjectValue _1;
    
    public int state;
    
}
