// Stand-in for the runtime module that prometheus imports: a plain, working replacement, not the real module.
package ballerina.runtime;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * The module's init, start and stop: this stand-in has no state to set up, start or stop.
 */
public class ___init {

    public static Object ballerina_runtime__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_runtime__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_runtime__stop_(Strand strand) {
        return null;
    }
}
