// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

/**
 * An error value: a reason and a detail; thrown when it panics.
 */
public class ErrorValue extends RuntimeException {
    private final String reason;
    private final Object details;

    public ErrorValue(String reason, Object details) {
        super(reason);
        this.reason = reason;
        this.details = details;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public String getMessage() {
        return details == null ? reason : reason + " " + details;
    }
}
