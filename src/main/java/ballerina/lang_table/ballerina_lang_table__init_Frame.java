/*
 * Saved result, annotation map and switch state of a suspended ballerina_lang_table__init_ call.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_table__init_Frame {
    public Object result;
    public MapValue annotations;
    public int state;
}
