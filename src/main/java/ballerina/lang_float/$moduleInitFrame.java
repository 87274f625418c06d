package ballerina.lang_float;

public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
