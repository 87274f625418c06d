// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

/**
 * Makes the records and objects of one module; each module registers its own under org, name and version.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion,
                                       ValueCreator valueCreator) {
        CREATORS.put(key(orgName, moduleName, moduleVersion), valueCreator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String moduleVersion) {
        ValueCreator creator = CREATORS.get(key(orgName, moduleName, moduleVersion));
        if (creator == null) {
            throw new BLangRuntimeException("value creator not found: " + key(orgName, moduleName, moduleVersion));
        }
        return creator;
    }

    private static String key(String orgName, String moduleName, String moduleVersion) {
        return orgName + "/" + moduleName + ":" + moduleVersion;
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
