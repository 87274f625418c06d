// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.util;

/**
 * Warns when the running Java is older than the one the modules were built for.
 */
public class CompatibilityChecker {

    private CompatibilityChecker() {
    }

    public static void verifyJavaCompatibility(String minimumVersion) {
        String running = System.getProperty("java.version");
        if (feature(running) < feature(minimumVersion)) {
            System.err.println("warning: incompatible Java version " + running + ", " + minimumVersion
                    + " or later is needed");
        }
    }

    private static int feature(String version) {
        String[] parts = version.split("[._-]");
        int first = Integer.parseInt(parts[0].replaceAll("\\D", ""));
        return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
    }
}
