/*
 * Saved result and resume state of this module's stop function.
 */
package ballerina.lang_decimal;

public class ballerina_lang_decimal__stop_Frame {
            public Object _0;
            public int state;
}
