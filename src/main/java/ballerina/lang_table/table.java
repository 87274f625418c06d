/*
 * Builds a TableIterator for a table as a resumable function: state 0 allocates the object, state
 * 1 calls its $__init$ initializer with the table, and the object is then returned. If the
 * initializer yields, every local, the half-built object included, is saved in an iteratorFrame on
 * strand.frames. The next call pops that frame and repeats the initializer call.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValue;

public class table {
    public static ObjectValue iterator (Strand $strand, TableValue tbl, boolean tblProvided) {
       if ($strand.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
       }
       ObjectValue result = null;
       ObjectValue cached = null;
       ObjectValue iterator = null;
       Object callResult = null;

       int state = 0;

       if ($strand.resumeIndex > 0) {
          iteratorFrame $currentFrame = (iteratorFrame)$strand.frames[--$strand.resumeIndex];
          result = $currentFrame.result;
          tbl = $currentFrame.tbl;
          tblProvided = $currentFrame.tblProvided;
          cached = $currentFrame.cached;
          iterator = $currentFrame.iterator;
          callResult = $currentFrame.callResult;
          state = $currentFrame.state;
       }

       // Resuming at state 1 skips allocation, so the object restored from the frame is the one
       // that gets initialized, not a new one.
       switch (state) {
          case 0:
             iterator = new $value$TableIterator((BObjectType)___init.$type$TableIterator);
          case 1: {
             state = 1;
             Object[] $args = new Object[2];
             $args[0] = tbl;
             $args[1] = true;
             callResult = iterator.call($strand, "$__init$", $args);
             if ($strand.isYielded()) {
                break;
             }
             // result is set only after the initializer returns without yielding, so a call that
             // yields returns null to its caller.
             result = iterator;
          }
          case 2:
             return result;
          case 3:
             return result;
          case 4:
             return result;
          default:
             break;
       }

       // the call yielded, so the frame is saved for resumption
       iteratorFrame $newFrame = new iteratorFrame();
       $newFrame.result = result;
       $newFrame.tbl = tbl;
       $newFrame.tblProvided = tblProvided;
       $newFrame.cached = cached;
       $newFrame.iterator = iterator;
       $newFrame.callResult = callResult;
       $newFrame.state = state;
       $strand.frames[$strand.resumeIndex++] = $newFrame;
       return result;
    }
}
