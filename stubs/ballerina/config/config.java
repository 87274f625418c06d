// Stand-in for the config module that prometheus imports: a plain, working replacement, not the real module.
package ballerina.config;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Reads the program's configuration, the --key=value arguments kept by LaunchUtils; an absent key gives the
 * default. A value that is not an int, asked for as an int, panics.
 */
public class config {

    public static long getAsInt(Strand strand, String key, boolean keySet, long defaultValue, boolean defaultSet) {
        String value = LaunchUtils.CONFIGURATIONS.get(key);
        if (value == null) {
            return defaultSet ? defaultValue : 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw BallerinaErrors.createError("{ballerina/config}InvalidConfiguration",
                    "config key '" + key + "' does not map to a valid 'int': " + value);
        }
    }

    public static String getAsString(Strand strand, String key, boolean keySet, String defaultValue,
                                     boolean defaultSet) {
        String value = LaunchUtils.CONFIGURATIONS.get(key);
        if (value == null) {
            return defaultSet ? defaultValue : "";
        }
        return value;
    }
}
