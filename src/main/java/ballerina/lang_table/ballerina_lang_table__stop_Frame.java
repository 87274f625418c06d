/*
 * Saved result and switch state that ballerina_lang_table__stop_ pushes onto and pops from
 * strand.frames.
 */
package ballerina.lang_table;

public class ballerina_lang_table__stop_Frame {
    public Object result;
    public int state;
}
