package ballerina.lang_array;

public class _anonType_1_nextFrame {

    public Object _1;
    public int state;

}
