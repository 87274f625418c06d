/*
 * Holds a pending result and a resume state number for a strand.
 */
package ballerina.lang_array;

public class ArrayIterator_nextFrame {

    public Object _1;
    public int state;

}
