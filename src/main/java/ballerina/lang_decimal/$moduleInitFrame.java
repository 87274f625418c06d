/*
 * Holds $moduleInit's result, error flag and resume state across strand suspensions.
 */
package ballerina.lang_decimal;

public class $moduleInitFrame {
            public Object _ret;
            public boolean _0;
            public int state;
}
