package ballerina.observe;

public class startSpanFrame {
    public Object span;

    public String spanName;

    public boolean spanNameFlag;

    public Object tags;

    public boolean tagsFlag;

    public Object tmp;

    public long parentSpanId;

    public boolean parentSpanIdFlag;

    public int state;
}
