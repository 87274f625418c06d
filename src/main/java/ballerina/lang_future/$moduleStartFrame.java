/*
 * Saved locals of $moduleStart: the return value, the error flag and the resume state.
 */
package ballerina.lang_future;

public class $moduleStartFrame {
  public Object _ret;
  public boolean _0;
  public int state;
}
