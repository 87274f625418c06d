/*
 * Saved result, mapping local and state of this module's own init function.
 */
package ballerina.lang_decimal;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_decimal__init_Frame {
            public Object _0;
            public MapValue _1;
            public int state;
}
