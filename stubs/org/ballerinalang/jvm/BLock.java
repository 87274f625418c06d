// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

/**
 * The lock of one field of an object or module; this stand-in runs strands one at a time, so nothing takes it.
 */
public class BLock {
}
