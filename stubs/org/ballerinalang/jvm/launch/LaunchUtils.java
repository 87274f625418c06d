// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the program's configuration: each --key=value argument. Listeners start and stop with their modules,
 * so the listener calls have nothing to do here.
 */
public class LaunchUtils {
    public static final Map<String, String> CONFIGURATIONS = new ConcurrentHashMap<>();

    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (arg.startsWith("--") && eq > 2) {
                CONFIGURATIONS.put(arg.substring(2, eq), arg.substring(eq + 1));
            }
        }
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
