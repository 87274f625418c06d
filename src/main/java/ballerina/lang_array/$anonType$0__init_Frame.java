/*
 * Holds the record, phase and result kept when its init routine suspends.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$0__init_Frame {
    public MapValue $__self;
    public int state;
    public Object _1;
}
