package ballerina.observe;

public class startRootSpanFrame {
    public long spanId;

    public String spanName;

    public boolean spanNameProvided;

    public Object tags;

    public boolean tagsProvided;

    public Object tmp;

    public int state;
}
