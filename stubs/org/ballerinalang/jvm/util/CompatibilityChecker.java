// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.util;

/**
 * The Java version check: this stand-in checks nothing.
 */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
    }
}
