package ballerina.lang_xml;

/**
 * ballerina_lang_xml__start_ stores its result in _0 and its state here only from the default
 * branch.
 */
public class ballerina_lang_xml__start_Frame {

    public Object _0;
    public int state;
}
