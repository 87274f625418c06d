// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * The basic types. Values: int is Long, float is Double, boolean is Boolean, string is String, nil is null.
 */
public class BTypes {
    public static final BType typeInt = new BType("int", null);
    public static final BType typeByte = new BType("byte", null);
    public static final BType typeFloat = new BType("float", null);
    public static final BType typeString = new BType("string", null);
    public static final BType typeBoolean = new BType("boolean", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnydata = new BType("anydata", null);
    public static final BType typeError = new BType("error", null);
    public static final BType typeAnyService = new BType("service", null);

}
