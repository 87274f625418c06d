/*
 * Keeps cancel's result, its future argument, its flag and its state across a yield.
 */
package ballerina.lang_future;

import org.ballerinalang.jvm.values.FutureValue;

public class cancelFrame {
  public Object _0;
  public FutureValue _1;
  public boolean _syn0;
  public int state;
}
