package ballerina.lang_xml;

import org.ballerinalang.jvm.values.MapValue;

/**
 * ballerina_lang_xml__init_ fills _0 with its result, _1 with its annotation map and state with
 * its state when it reaches default.
 */
public class ballerina_lang_xml__init_Frame {

    public Object _0;
    public MapValue _1;
    public int state;
}
