package ballerina.observe;

public class startRootSpanFrame {
    public long spanId;

    public String spanName;

    public boolean spanNameFlag;

    public Object tags;

    public boolean tagsFlag;

    public Object tmp;

    public int state;
}
