/*
 * Holds startSpan's arguments, locals and resume state across a strand yield so the next call can
 * restore them.
 */
package ballerina.observe;

public class startSpanFrame {
    public Object span;

    public String spanName;

    public boolean spanNameProvided;

    public Object tags;

    public boolean tagsProvided;

    public Object noTags;

    public long parentSpanId;

    public boolean parentSpanIdProvided;

    public int state;
}
