// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * A service type: an object type whose attached functions are its resources.
 */
public class BServiceType extends BObjectType {

    public BServiceType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg, flags);
    }
}
