/*
 * Registers the record types of the lang.annotations module and builds its records by name. Module
 * init runs $currentModuleInit, which creates and fills the three BRecordType objects and
 * registers a ___init instance as the module's ValueCreator. Only after that does it create the
 * annotation map and process annotations for each type. createRecordValue then builds ArgsData,
 * StrandData or the anonymous detail record, each initialised on a new Strand, while
 * createObjectValue rejects every name. The start and stop functions do no work beyond restoring
 * and saving frames.
 */
package ballerina.lang_annotations;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Annotations Lib.
 */
public class ___init extends ValueCreator {

    /**
     * Set by $createTypeInstances and read by createRecordValue and module init; they stay null
     * until module init has run.
     */
    public static BType $type$ArgsData;
    public static BType $type$StrandData;
    public static BType $type$$anonType$builtin$0;

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "ArgsData":
                $value$ArgsData argsData = new $value$ArgsData<>($type$ArgsData);
                // A new strand with no scheduler runs the record initialiser, independent of any
                // caller's strand.
                $value$ArgsData.$init(new Strand(null), argsData);
                return argsData;
            case "StrandData":
                $value$StrandData strandData = new $value$StrandData<>($type$StrandData);
                $value$StrandData.$init(new Strand(null), strandData);
                return strandData;
            case "$anonType$builtin$0":
                $value$_anonType_builtin_0 detail = new $value$_anonType_builtin_0<>($type$$anonType$builtin$0);
                $value$_anonType_builtin_0.$init(new Strand(null), detail);
                return detail;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand,
                                         Map listenerConfigMap, Object[] args) {
        // This module defines no objects, so every name is rejected.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static void $createTypeInstances() {
        // Creating every type instance before populating any of them lets the populate steps refer
        // to any of them; $createTypes keeps this order.
        $type$ArgsData = new BRecordType("ArgsData", new BPackage("ballerina", "lang.annotations", ""), 1, true, 0);
        $type$StrandData = new BRecordType("StrandData", new BPackage("ballerina", "lang.annotations", ""), 1, true, 0);
        $type$$anonType$builtin$0 = new BRecordType("$anonType$builtin$0", new BPackage("ballerina", "lang.annotations", ""), 2049, false, 0);
    }

    public static void $populate$type$ArgsData() {
        BRecordType type = (BRecordType) $type$ArgsData;
        Map<String, BField> fields = new LinkedHashMap<>();
        // ArgsData has one field, args, an array of strings.
        fields.put("args", new BField(new BArrayType(BTypes.typeString, -1), "args", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$StrandData() {
        BRecordType type = (BRecordType) $type$StrandData;
        // thread is a finite type allowing only "parent" and "any", and the LinkedHashSet keeps
        // them in that order.
        Set<Object> threadValues = new LinkedHashSet<>();
        threadValues.add("parent");
        threadValues.add("any");
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 8193));
        fields.put("thread", new BField(new BFiniteType("Thread", threadValues, 6), "thread", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$$anonType$builtin$0() {
        BRecordType type = (BRecordType) $type$$anonType$builtin$0;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        // Besides message and cause, the record accepts extra fields typed as anydata or error.
        type.restFieldType = new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeError}, 1);
    }

    public static void $createTypes() {
        $createTypeInstances();

        //Populate Type Definitions
        $populate$type$ArgsData();
        $populate$type$StrandData();
        $populate$type$$anonType$builtin$0();
    }

    /**
     * Types are filled before registration, so any record built through the registered creator
     * already has its fields.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        addValueCreator("ballerina", "lang.annotations", "", new ___init());
        return null;
    }

    public static MapValue $annotation_data;
    /**
     * Runs this module's initialisation in resumable states. States 0 and 1 build the types and
     * register the creator, state 2 creates the annotation map, and state 3 only processes
     * annotations. Every path that does not yield processes the annotations and returns null.
     */
    public static Object ballerina_lang_annotations__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue mapValue = null;
        Object $result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_annotations__init_Frame $frame = (ballerina_lang_annotations__init_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._0;
            mapValue = $frame._1;
            state = $frame.state;
        }
        OUTER:
        {
            switch (state) {
                case 0:
                case 1:
                    // State 1 is recorded before the call, so a yield saves it and resumption
                    // repeats $currentModuleInit.
                    state = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break OUTER;
                    }
                case 2:
                    // The annotation map is created only after the types exist, and each run
                    // replaces any earlier map.
                    $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $result = null;
                // State 3 skips map creation but still reaches the annotation processing below.
                case 3:
                    break;

                // A state above 3 does no work and saves a frame instead.
                default:
                    break OUTER;
            }
            // Runs once for each of the three record types, all against the shared
            // $annotation_data map.
            AnnotationUtils.processAnnotations($annotation_data, $type$ArgsData);
            AnnotationUtils.processAnnotations($annotation_data, $type$StrandData);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$builtin$0);
            return $result;
        }
        // yielded or unknown state: save the frame so the strand can resume later
        ballerina_lang_annotations__init_Frame $frame = new ballerina_lang_annotations__init_Frame();
        $frame._0 = $result;
        $frame._1 = mapValue;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Does no work: states 0 and 1 return null, and any other state pushes a frame.
     */
    public static Object ballerina_lang_annotations__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_annotations__start_Frame $frame = (ballerina_lang_annotations__start_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._0;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $result = null;
            case 1:
                break;

            default:
                ballerina_lang_annotations__start_Frame $frame = new ballerina_lang_annotations__start_Frame();
                $frame._0 = $result;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result;
        }
        return $result;
    }

    /**
     * Does no work: states 0 and 1 return null, and any other state pushes a frame.
     */
    public static Object ballerina_lang_annotations__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_annotations__stop_Frame $frame = (ballerina_lang_annotations__stop_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._0;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $result = null;
            case 1:
                break;

            default:
                ballerina_lang_annotations__stop_Frame $frame = new ballerina_lang_annotations__stop_Frame();
                $frame._0 = $result;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result;
        }
        return $result;
    }
}
