/*
 * Suspended state of ballerina_lang_object__init_: step, return value, annotation map.
 */
package ballerina.lang_object;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_object__init_Frame {

    public int state;
    public Object _0;
    public MapValue _1;
}
