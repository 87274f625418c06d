package ballerina.lang_map;

/**
 * Frame class for $moduleStart function.
 */
public class $moduleStartFrame {

    /**
     * Saved across a yield: return value, flag, and case to resume.
     */
    public Object _ret;
    public boolean _0;
    public int state;
}
