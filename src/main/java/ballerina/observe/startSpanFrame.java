package ballerina.observe;

public class startSpanFrame {
    public Object span;

    public String spanName;

    public boolean spanNameProvided;

    public Object tags;

    public boolean tagsProvided;

    public Object tmp;

    public long parentSpanId;

    public boolean parentSpanIdProvided;

    public int state;
}
