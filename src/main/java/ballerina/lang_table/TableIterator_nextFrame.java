/*
 * Holds one Object and an int state, and nothing else.
 */
package ballerina.lang_table;

public class TableIterator_nextFrame {
    public Object _1;
    public int state;
}
