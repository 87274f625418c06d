package ballerina.lang___internal;

public class _anonType_2_nextFrame {
    public Object _1;
    
    public int state;
    
}
