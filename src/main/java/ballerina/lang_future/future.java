/*
 * Cancels a future through the langlib Cancel call on the current strand. If the strand yields,
 * the arguments are saved in a cancelFrame, and a resumed call restores them in place of the ones
 * it was passed.
 */
package ballerina.lang_future;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.langlib.future.Cancel;

public class future {
  public static Object cancel(Strand strand, FutureValue futureValue, boolean futureValueProvided) {
    if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    Object $result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      cancelFrame frame = (cancelFrame) strand.frames[--strand.resumeIndex];
      $result = frame._0;
      futureValue = frame._1;
      futureValueProvided = frame._syn0;
      state = frame.state;
    } 
    switch (state) {
      case 0:
      case 1:
        state = 1;
        // When the call resumes after an external call, blockedOnExtern is cleared instead, so
        // Cancel is not called a second time.
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
        } else {
           Cancel.cancel(strand, futureValue);
        }
        // A yield breaks out with state 1 and pushes a frame; otherwise control falls through to
        // return $result.
        if (strand.isYielded()) break;
      case 2:
        return $result;
      default:
          break;
    }
    cancelFrame frame = new cancelFrame();
    frame._0 = $result;
    frame._1 = futureValue;
    frame._syn0 = futureValueProvided;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return $result;
  }
}
