/*
 * Keeps ballerina_lang_future__stop_'s result and resume state across a yield.
 */
package ballerina.lang_future;

public class ballerina_lang_future__stop_Frame {
  public Object _0;
  public int state;
}
