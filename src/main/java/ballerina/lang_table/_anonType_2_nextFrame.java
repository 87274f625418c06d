package ballerina.lang_table;

public class _anonType_2_nextFrame {
    public Object value;
    public int state;
}
