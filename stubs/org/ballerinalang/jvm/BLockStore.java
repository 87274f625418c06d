// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

/**
 * The locks of a module's globals; this stand-in runs strands one at a time, so nothing takes them.
 */
public class BLockStore {
}
