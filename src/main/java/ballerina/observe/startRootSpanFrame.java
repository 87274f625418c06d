/*
 * Holds startRootSpan's arguments, locals and state while its strand yields, for restoring on
 * resume.
 */
package ballerina.observe;

public class startRootSpanFrame {
    public long spanId;

    public String spanName;

    public boolean spanNameProvided;

    public Object tags;

    public boolean tagsProvided;

    public Object noTags;

    public int state;
}
