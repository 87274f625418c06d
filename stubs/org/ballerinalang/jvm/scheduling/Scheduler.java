// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Runs scheduled functions one after another on the thread that calls {@link #start()}. An immortal scheduler
 * then keeps that thread, and so the process, alive for the listeners that serve.
 */
public class Scheduler {
    public boolean immortal;
    private final Queue<Runnable> runnables = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
        this(1, immortal);
    }

    public Scheduler(int numThreads, boolean immortal) {
        this.immortal = immortal;
    }

    public FutureValue scheduleFunction(Object[] params, FPValue<Object[], Object> function, Strand parent,
                                        BType returnType) {
        Strand strand = new Strand(this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand, returnType);
        runnables.add(() -> {
            try {
                future.result = function.call(params);
            } catch (Throwable t) {
                future.panic = t;
            }
        });
        return future;
    }

    public void start() {
        Runnable runnable;
        while ((runnable = runnables.poll()) != null) {
            runnable.run();
        }
        if (immortal) {
            try {
                new CountDownLatch(1).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
