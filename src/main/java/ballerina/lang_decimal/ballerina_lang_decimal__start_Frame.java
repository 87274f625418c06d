/*
 * Saved result and resume state of this module's start function.
 */
package ballerina.lang_decimal;

public class ballerina_lang_decimal__start_Frame {
            public Object _0;
            public int state;
}
