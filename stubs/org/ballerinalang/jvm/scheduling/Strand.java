// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/**
 * A strand: the frames of the functions it runs and its flags. This stand-in runs every strand to its end on
 * the calling thread, so a strand never yields.
 */
public class Strand {
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public boolean cancel;
    public Scheduler scheduler;
    public Object returnValue;
    public boolean blockedOnExtern;

    public Strand(Scheduler scheduler) {
        this(scheduler, null, null);
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
