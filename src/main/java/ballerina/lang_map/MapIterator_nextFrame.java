/*
 * Holds one Object and an int state, and nothing else.
 */
package ballerina.lang_map;

public class MapIterator_nextFrame {

    public Object _1;
    public int state;
}
