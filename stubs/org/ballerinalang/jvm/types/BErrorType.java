// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * An error type.
 */
public class BErrorType extends BType {
    public BErrorType(String typeName, BPackage pkg, BType reasonType) {
        super(typeName, pkg);
    }

    public void setDetailType(BType detailType) {
    }
}
