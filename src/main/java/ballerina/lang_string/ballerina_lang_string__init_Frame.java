/*
 * Resume frame for ballerina_lang_string__init_: _0 holds ret, _1 holds the saved map, and state
 * holds the switch case.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_string__init_Frame {
    public Object _0;
    public MapValue _1;
    public int state;
}
