package ballerina.lang_map;

/**
 * Frame class for $moduleInit function.
 */
public class $moduleInitFrame {

    /**
     * Saved across a yield: return value, flag, and case to resume.
     */
    public Object _ret;
    public boolean _0;
    public int state;
}
