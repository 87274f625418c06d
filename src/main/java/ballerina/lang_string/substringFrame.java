/*
 * Holds strings and longs, with flags after _1, _2 and _3, plus a state. The field numbering has
 * no _4.
 */
package ballerina.lang_string;

public class substringFrame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public String _5;
    public long _6;
    public int state;
}
