/*
 * Starts and shuts down the lang.future module on the Ballerina scheduler. main runs $moduleInit
 * and then $moduleStart, each as a scheduled function on its own strand, and stops early if either
 * one panics. A shutdown hook later runs $moduleStop. The init and start chains call the
 * lang.annotations module's step before this module's own. Each resumable method saves its locals
 * in a frame object on the strand when the strand yields. A later call made while resumeIndex is
 * above zero pops that frame and carries on from the saved state.
 */
package ballerina.lang_future;

import java.util.Map;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
  
  /**
   * One lock store for the whole module, created once when the class loads.
   */
  public static final BLockStore LOCK_STORE = new BLockStore();
  
  public static boolean serviceEPAvailable = false;
  
  /**
   * Stays null until ballerina_lang_future__init_ reaches its state 2, which sets it to an empty
   * map whose values may be of any type.
   */
  public static MapValue $annotation_data;
  
  @Override
  public MapValue<String, Object> createRecordValue(String typeName) {
    // The switch has only a default branch, so every type name throws a BLangRuntimeException. A
    // null name fails even earlier, on hashCode.
    switch (typeName.hashCode()) {
        default:
            throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}

@Override
public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map globalVars, Object[] args) 
{
        // Here too every name goes to the default branch and throws, so this creator never returns
        // an object.
        switch (typeName.hashCode()) {
            default:
            throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}


  
  public static void main(String[] args) {
    // Checks that the running Java version is compatible before any configuration is loaded or any
    // function is scheduled.
    CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
    LaunchUtils.initConfigurations(args);
    LaunchUtils.startListeners(false);
    // The hook runs $moduleStop when the JVM shuts down, and that includes the Runtime.exit(0) at
    // the end of main.
    Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
    FutureValue future = null;
    Scheduler scheduler = new Scheduler(false);
    // The one-element argument array carries the strand; the lambda reads it back as params[0].
    future = scheduler.scheduleFunction(new Object[1], 
            new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
    // Gives the strand 100 slots for the frames that resumable methods push when they yield and
    // pop when they resume.
    future.strand.frames = new Object[100];
    future.strand.scheduler.start();
    // If init panicked, the error is reported and main returns, so the start phase is never
    // scheduled.
    if (future.panic != null) {
        RuntimeUtils.handleRuntimeErrors(future.panic);
        return;
    }
    RuntimeUtils.handleRuntimeReturnValues(future.result);
    // The start phase runs on the same scheduler, and only after init finished without a panic.
    future = scheduler.scheduleFunction(new Object[1], 
            new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
    future.strand.frames = new Object[100];
    future.strand.scheduler.start();
    if (future.panic != null) {
        RuntimeUtils.handleRuntimeErrors(future.panic);
        return;
    }
    RuntimeUtils.handleRuntimeReturnValues(future.result);
    LaunchUtils.stopListeners(false);
    // Exits with status 0 after both phases succeed; this exit also fires the shutdown hook
    // registered above.
    Runtime.getRuntime().exit(0);
  }
  
  /**
   * Adapts the scheduler's Object[] calling form to $moduleInit. The three wrappers below do the
   * same for their targets.
   */
  public static Object $lambda$$moduleInit$(Object[] params) {
    return $moduleInit((Strand) params[0]);
  }
  
  public static Object $lambda$$moduleStart$(Object[] params) {
    return $moduleStart((Strand) params[0]);
  }
  
  public static Object $lambda$ballerina_lang_future__stop_(Object[] params) {
    return ballerina_lang_future__stop_((Strand) params[0]);
  }
  
  public static Object $lambda$ballerina_lang_annotations__stop_(Object[] params) {
    return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) params[0]);
  }
  
  public static void $createTypeInstances() {}
  
  public static void $createTypes() {
    $createTypeInstances();
    
  }
  
  /**
   * Builds the module's types, which here is an empty step, then registers a new instance of this
   * class as the value creator for ballerina's lang.future module.
   */
  public static Object $currentModuleInit(Strand strand) {
    $createTypes();
    ValueCreator.addValueCreator("ballerina", "lang.future", "", new ___init());
    
        
    return null;
  }
  
  public static void $moduleStop() {
        
          // This module is stopped first and lang.annotations second, the reverse of the order in
          // which $moduleInit initialises them.
          Scheduler scheduler = new Scheduler(1, false);
    FutureValue future = null;
                                      future = scheduler.scheduleFunction(new Object[1], 
                                              new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
          // A panic is only logged and not rethrown, so the lang.annotations stop below still
          // runs.
          if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
          }
                                                FutureValue annotationsFuture = null;
                                      annotationsFuture = scheduler.scheduleFunction(new Object[1], 
                                              new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
            annotationsFuture.strand.frames = new Object[100];
            annotationsFuture.strand.scheduler.start();
          if (annotationsFuture.panic != null) {
            RuntimeUtils.silentlyLogBadSad(annotationsFuture.panic);
          }
        }
  
  /**
   * Resumable init for this module. State 1 registers the value creator, state 2 creates
   * $annotation_data, and the method returns null. If $currentModuleInit yields, state stays at 1
   * and a frame is saved, so the next call repeats that step.
   */
  public static Object ballerina_lang_future__init_(Strand strand) {
    if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    Object $result = null;
    MapValue $value = null;
    int state = 0;
    // Resuming after a yield: restore the saved locals and state
    if (strand.resumeIndex > 0) {
      ballerina_lang_future__init_Frame frame = (ballerina_lang_future__init_Frame) strand.frames[--strand.resumeIndex];
      $result = frame._0;
      $value = frame._1;
      state = frame.state;
    } 
    // The cases fall through on purpose. With no yield, a single call runs from state 0 straight
    // to the return in cases 3 to 5.
    switch (state) {
      case 0:
      case 1:
        state = 1;
        $currentModuleInit(strand);
        if (strand.isYielded()) break;
      case 2:
        $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        $result = null;
      case 3:
      case 4:
      case 5:
        return $result;
      default:
          break;
    }
    // Reached only after a yield break or an unknown state. The frame goes in at resumeIndex and
    // the index is then incremented, which matches the pre-decrement pop above.
    ballerina_lang_future__init_Frame frame = new ballerina_lang_future__init_Frame();
    frame._0 = $result;
    frame._1 = $value;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return $result;
  }
  
  /**
   * This module's start step does no work. From state 0 it sets $result to null and returns it; a
   * frame is saved only when a restored state is outside 0 to 3.
   */
  public static Object ballerina_lang_future__start_(Strand strand) {
    if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    Object $result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      ballerina_lang_future__start_Frame frame = (ballerina_lang_future__start_Frame) strand.frames[--strand.resumeIndex];
      $result = frame._0;
      state = frame.state;
    } 
    switch (state) {
      case 0:
        $result = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default:
        ballerina_lang_future__start_Frame frame = new ballerina_lang_future__start_Frame();
        frame._0 = $result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $result;
    }
    return $result;
  }
  
  /**
   * Same shape as ballerina_lang_future__start_, but it is reached from $moduleStop through its
   * lambda.
   */
  public static Object ballerina_lang_future__stop_(Strand strand) {
    if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    Object $result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      ballerina_lang_future__stop_Frame frame = (ballerina_lang_future__stop_Frame) strand.frames[--strand.resumeIndex];
      $result = frame._0;
      state = frame.state;
    } 
    switch (state) {
      case 0:
        $result = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default:
        ballerina_lang_future__stop_Frame frame = new ballerina_lang_future__stop_Frame();
        frame._0 = $result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $result;
    }
    return $result;
  }
  
   /**
    * Resumable module init: it runs lang.annotations init, then this module's init, and returns
    * that result. If either call yields, the switch breaks with state set to the step to resume (1
    * or 2), and the locals are saved in a $moduleInitFrame.
    */
   public static Object $moduleInit(Strand strand) {
    if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    Object $result = null;
    boolean $errorFlag = false;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
      $result = frame._ret;
      $errorFlag = frame._0;
      state = frame.state;
    } 
    switch (state) {
      case 0:
      case 1:
        state = 1;
        ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
        if (strand.isYielded()) break;
      case 2:
        state = 2;
        $result = ballerina_lang_future__init_(strand);
        if (strand.isYielded()) break;
        // Example: a null result from ballerina_lang_future__init_ is not an error, so $errorFlag
        // stays false. Either way the next cases return $result; the flag only decides which
        // return statement does it.
        $errorFlag = TypeChecker.checkIsType($result, BTypes.typeError);
      case 3:
        if ($errorFlag) return $result;
      case 6:
        return $result;
      case 4:
        return $result;
      case 5:
        return $result;
      default:
          break;
    }
    $moduleInitFrame frame = new $moduleInitFrame();
    frame._ret = $result;
    frame._0 = $errorFlag;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return $result;
  }
  
  /**
   * Same sequence as $moduleInit, for the start phase: lang.annotations start, then
   * ballerina_lang_future__start_, resuming at state 1 or 2 after a yield.
   */
  public static Object $moduleStart(Strand strand) {
    if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    Object $result = null;
    boolean $errorFlag = false;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
      $result = frame._ret;
      $errorFlag = frame._0;
      state = frame.state;
    } 
    switch (state) {
      case 0:
      case 1:
        state = 1;
        ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
        if (strand.isYielded()) break;
      case 2:
        state = 2;
        $result = ballerina_lang_future__start_(strand);
        if (strand.isYielded()) break;
        $errorFlag = TypeChecker.checkIsType($result, BTypes.typeError);
      case 3:
        if ($errorFlag) return $result;
      case 6:
        return $result;
      case 4:
        return $result;
      case 5:
        return $result;
      default:
          break;
    }
    $moduleStartFrame frame = new $moduleStartFrame();
    frame._ret = $result;
    frame._0 = $errorFlag;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return $result;
  }
  
  
}
