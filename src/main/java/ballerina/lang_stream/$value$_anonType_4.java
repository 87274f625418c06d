/*
 * Maps each element of a wrapped stream through a stored function, one element per next call.
 * __init stores the stream and the function in the strm and func fields through set, and next
 * reads them back through get. next asks the stream for its next result and returns null at its
 * end. It passes an error result through, and otherwise calls the function on the result's "value"
 * field, wraps the output in a new record under "value", narrows that record's type and casts it
 * to the result record type. All three methods are resumable: when a call yields, locals and state
 * are pushed as a frame onto the strand, and a later call with resumeIndex above zero pops them
 * and re-enters the same switch case.
 */
package ballerina.lang_stream;

import ballerina.lang___internal.$value$_anonType_6;
import ballerina.lang___internal.stream_utils;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class $value$_anonType_4 extends org.ballerinalang.jvm.values.AbstractObjectValue implements ObjectValue{

	/**
	 * Source stream; set writes it with a cast to StreamValue.
	 */
	StreamValue strm;
	public final BLock $lockstrm = new BLock();

	/**
	 * Mapping function, kept as Object; next converts it with getMapFunc and casts it to the
	 * expected function type on each call.
	 */
	Object func;
	public final BLock $lockfunc = new BLock();

	/**
	 * Returns null when the stream is exhausted, the stream's error unchanged when it yields one,
	 * or a new record holding the mapped value. Yield points are states 1, 5, 9 and 10.
	 */
	public Object next(org.ballerinalang.jvm.scheduling.Strand $ballerina_strand){
		if ($ballerina_strand.cancel){
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $async$_return5 = null;
		StreamValue $async$_$t32 = null;
		String $async$_$t33 = null;
		Object $async$_$returnResult16 = null;
		int $async$_$t1 = 0;
		FPValue $async$_$t2 = null;
		Object $async$_$t3 = null;
		String $async$_$t4 = null;
		FPValue $async$_$t21 = null;
		int $async$_$t30 = 0;
		Object $async$_$t6 = null;
		Object $async$_$t7 = null;
		Object $async$_$t8 = null;
		Object $async$_$t10 = null;
		MapValue $async$_$t34 = null;
		String $async$_$t35 = null;
		TypedescValue $async$_$t36 = null;
		MapValue $async$_$t27 = null;
		String $async$_$t28 = null;
		MapValue $async$_$t18 = null;
		int $state6 = 0;
		// A pending frame means this is a resume after a yield: every local and the state are
		// restored, with the two int flags rebuilt from stored booleans.
		if ($ballerina_strand.resumeIndex > 0) {
			_anonType_4_nextFrame $frame = (_anonType_4_nextFrame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
			$async$_return5 = $frame._1;
			$async$_$returnResult16 = $frame._2;
			$async$_$t32 = $frame._4;
			$async$_$t33 = $frame._6;
			$async$_$t6 = $frame._7;
			$async$_$t1 = $frame._8 ? 1 : 0;
			$async$_$t2 = $frame._11;
			$async$_$t3 = $frame._13;
			$async$_$t4 = $frame._15;
			$async$_$t21 = $frame._16;
			$async$_$t30 = $frame._17 ? 1 : 0;
			$async$_$t7 = $frame._18;
			$async$_$t8 = $frame._22;
			$async$_$t10 = $frame._23;
			$async$_$t34 = $frame._24;
			$async$_$t35 = $frame._26;
			$async$_$t36 = $frame._31;
			$async$_$t27 = $frame._32;
			$async$_$t28 = $frame._36;
			$async$_$t18 = $frame._38;
			$state6 = $frame.state;
		}
		while(true) {
			switch($state6) {
			case 0:
				$async$_$t33 = 	"strm";
				$async$_$t32 = 	(StreamValue)this.get($async$_$t33);
			case 1:
				// The state is stored before the call so a resume re-enters this case and calls
				// stream.next again with the saved stream; a yield breaks out to save the frame.
				$state6 = 1;
				$async$_$t6 = 	stream.next(	$ballerina_strand,	$async$_$t32,
					(Boolean)true);
					if(	$ballerina_strand.isYielded()) {
						break;
					}
				$async$_$returnResult16 = $async$_$t6;
				// Kept as 1 or 0 so it can be saved in the frame; a null result marks the end of
				// the stream.
				$async$_$t1 = 	TypeChecker.checkIsType(	$async$_$returnResult16,	BTypes.typeNull) ? 1 : 0;
			case 2:
				if($async$_$t1 > 0){
					$async$_return5 = 	null;
					return $async$_return5;
				}
				// The function is read and converted even when the stream result is an error,
				// because the error check comes after this step.
				$async$_$t4 = 	"func";
				$async$_$t3 = 	this.get($async$_$t4);
			case 5:
				$state6 = 5;
				$async$_$t21 = 	stream_utils.getMapFunc(	$ballerina_strand,	$async$_$t3,
					(Boolean)true);
					if(	$ballerina_strand.isYielded()) {
						break;
					}
				// expected mapper type: function (any|error) returns any|error
				BType[] paramTypes = new BType[1];
				BType[] paramMemberTypes = new BType[2];
				paramMemberTypes[0] = BTypes.typeAny;
				paramMemberTypes[1] = BTypes.typeError;
				// The same union of any and error serves as parameter and return type; the
				// function type has no rest parameter, and the checked cast gives the FPValue
				// called below.
				paramTypes[0] = new BUnionType(paramMemberTypes, 1);
				BType[] returnMemberTypes = new BType[2];
				returnMemberTypes[0] = BTypes.typeAny;
				returnMemberTypes[1] = BTypes.typeError;
				$async$_$t2 = 	(FPValue)	TypeChecker.checkCast(	$async$_$t21,
					new BFunctionType(paramTypes, null, new BUnionType(returnMemberTypes, 1)));
				$async$_$t7 = 	$async$_$returnResult16;
				$async$_$t30 = 	TypeChecker.checkIsType(	$async$_$t7,	BTypes.typeError) ? 1 : 0;
			case 6:
				// Past this check the result is neither null nor an error, so it is treated as a
				// record and its "value" field becomes the mapper's input.
				if($async$_$t30 > 0){
					$async$_return5 = 	(ErrorValue)$async$_$returnResult16;
					return $async$_return5;
				}
				$async$_$t34 = 	(MapValue)$async$_$returnResult16;
				$async$_$t35 = 	"value";
				$async$_$t10 = 	$async$_$t34.get($async$_$t35);
			case 9:
				$state6 = 9;
				// Arguments are the strand, the element value and true, in that order.
				$async$_$t8 = 	$async$_$t2.call(	new Object[] {	$ballerina_strand,	$async$_$t10,	true	});
					if(	$ballerina_strand.isYielded()) {
						break;
					}
				// The typedesc of the mapped output is taken before wrapping so setNarrowType can
				// use it for the new record.
				$async$_$t36 = 	TypeChecker.getTypedesc($async$_$t8);
				// A fresh record per element: built, run through its init, then given the output
				// under "value" with handleMapStore.
				$value$_anonType_6 newRecord = new $value$_anonType_6<>(ballerina.lang___internal.___init.$type$$anonType$6);
				$value$_anonType_6.$init($ballerina_strand, newRecord);
				$async$_$t27 = 	newRecord;
				$async$_$t28 = 	"value";
				MapUtils.handleMapStore($async$_$t27,	$async$_$t28,	$async$_$t8);
			case 10:
				$state6 = 10;
				$async$_$t18 = 	stream_utils.setNarrowType(	$ballerina_strand,	$async$_$t36,
					(Boolean)true	,	$async$_$t27,	(Boolean)true	);
					if(	$ballerina_strand.isYielded()) {
						break;
					}
				// setNarrowType's result is cast to the anonType$7 record type before it is
				// returned.
				$async$_return5 = 	(MapValue)TypeChecker.checkCast($async$_$t18,
					ballerina.lang___internal.___init.$type$$anonType$7);
				return $async$_return5;

			// These states return the saved return value, while the next group sets it to null
			// first.
			case 3:
			case 7:
			case 11:
			case 14:
			case 15:
			case 16:
				return $async$_return5;
			case 4:
			case 8:
			case 12:
			case 13:
				$async$_return5 = 	null;
				return $async$_return5;
			}
			// Reached after a yield, or for a state no case handles, so the frame below is pushed
			// for a resume.
			break;
		}
		_anonType_4_nextFrame $frame = new _anonType_4_nextFrame();
		$frame._1 = $async$_return5;$frame._2 = $async$_$returnResult16;$frame._4 = $async$_$t32;$frame._6 = $async$_$t33;$frame._7 = $async$_$t6;$frame._8 = $async$_$t1 != 0;$frame._11 = $async$_$t2;$frame._13 = $async$_$t3;$frame._15 = $async$_$t4;$frame._16 = $async$_$t21;$frame._17 = $async$_$t30 != 0;$frame._18 = $async$_$t7;$frame._22 = $async$_$t8;$frame._23 = $async$_$t10;$frame._24 = $async$_$t34;$frame._26 = $async$_$t35;$frame._31 = $async$_$t36;$frame._32 = $async$_$t27;$frame._36 = $async$_$t28;$frame._38 = $async$_$t18;$frame.state = $state6;
		$ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $frame;
		return $async$_return5;
	}

	/**
	 * Forwards to __init by name through call, passing true for both provided flags whatever
	 * strmProvided and funcProvided hold; call returns null for __init, so this returns null.
	 */
	public Object $__init$(org.ballerinalang.jvm.scheduling.Strand $ballerina_strand,StreamValue param_strm,boolean strmProvided,FPValue param_func,boolean funcProvided){
		if ($ballerina_strand.cancel){
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $async$_return0 = null;
		int $state0 = 0;
		if ($ballerina_strand.resumeIndex > 0) {
			_anonType_4_$__init$Frame $frame = (_anonType_4_$__init$Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
			$async$_return0 = $frame._1;
			param_strm = $frame._2;
			strmProvided = $frame._syn0;
			param_func = $frame._3;
			funcProvided = $frame._syn1;
			$state0 = $frame.state;
		}
		while(true) {
			switch($state0) {
			case 0:
			case 1:
				$state0 = 1;
				$async$_return0 = 	((ObjectValue)	 this)
					.call(	$ballerina_strand,	"__init",	new Object[] {	param_strm,
						(Boolean)true,
						param_func,	(Boolean)true});
					if($ballerina_strand.isYielded()) {
						break;
					}

			case 2:
			case 3:
			case 4:
				return $async$_return0;
			}
			break;
		}
		_anonType_4_$__init$Frame $frame = new _anonType_4_$__init$Frame();
		$frame._1 = $async$_return0;$frame._2 = param_strm;$frame._syn0 = strmProvided;$frame._3 = param_func;$frame._syn1 = funcProvided;$frame.state = $state0;
		$ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $frame;
		return $async$_return0;
	}

	/**
	 * Stores the stream, then the function, through set, so each value passes checkFieldUpdate;
	 * returns null and has no yield point.
	 */
	public Object __init(org.ballerinalang.jvm.scheduling.Strand $ballerina_strand,StreamValue param_strm,boolean strmProvided,FPValue param_func,boolean funcProvided){
		if ($ballerina_strand.cancel){
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $async$_return0 = null;
		StreamValue $async$_$t38 = null;
		String $async$_$t39 = null;
		Object $async$_$returnResult27 = null;
		String $async$_$t12 = null;
		int $state12 = 0;
		if ($ballerina_strand.resumeIndex > 0) {
			_anonType_4___initFrame $frame = (_anonType_4___initFrame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
			$async$_return0 = $frame._1;
			param_strm = $frame._2;
			strmProvided = $frame._syn0;
			param_func = $frame._3;
			funcProvided = $frame._syn1;
			$async$_$t38 = $frame._4;
			$async$_$t39 = $frame._7;
			$async$_$returnResult27 = $frame._8;
			$async$_$t12 = $frame._11;
			$state12 = $frame.state;
		}
		while(true) {
			switch($state12) {
			case 0:
				$async$_$t39 = 				"strm";
				this.set($async$_$t39,	param_strm);
				$async$_$t12 = 				"func";
				this.set($async$_$t12,	param_func);
				$async$_return0 = 				null;

			case 1:
			case 2:
			case 3:
				return $async$_return0;
			}
			break;
		}
		_anonType_4___initFrame $frame = new _anonType_4___initFrame();
		$frame._1 = $async$_return0;$frame._2 = param_strm;$frame._syn0 = strmProvided;$frame._3 = param_func;$frame._syn1 = funcProvided;$frame._4 = $async$_$t38;$frame._7 = $async$_$t39;$frame._8 = $async$_$returnResult27;$frame._11 = $async$_$t12;$frame.state = $state12;
		$ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $frame;
		return $async$_return0;
	}

	public $value$_anonType_4(org.ballerinalang.jvm.types.BObjectType $type){
		super($type);
	}

	/**
	 * Dispatches by method name; both init names discard their result and return null, and an
	 * unknown name throws BLangRuntimeException. The Boolean arguments are unboxed, so they must
	 * not be null.
	 */
	@Override public Object call(org.ballerinalang.jvm.scheduling.Strand $ballerina_strand,String methodName, Object[] args){
		switch (methodName) {
			case "__init":
				__init($ballerina_strand,(StreamValue)args[0],(Boolean)args[1],(FPValue)args[2],(Boolean)args[3]);
				return null;
			case "$__init$":
				$__init$($ballerina_strand,(StreamValue)args[0],(Boolean)args[1],(FPValue)args[2],(Boolean)args[3]);
				return null;
			case "next":
				return next($ballerina_strand);
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	/**
	 * An unknown field name throws instead of returning null.
	 */
	@Override public Object get(String fieldName){
		switch (fieldName) {
			case "func":
				return func;
			case "strm":
				return strm;
		}
		throw new BLangRuntimeException("No such field or method: " + fieldName);
	}

	@Override public void set(String fieldName, Object value){
		// checkFieldUpdate runs before the name is matched, so it sees unknown names too before
		// the throw below.
		checkFieldUpdate(fieldName, value);
		switch (fieldName) {
			case "func":
				this.func = value;
				return;
			case "strm":
				this.strm = (StreamValue)value;
				return;
		}
		throw new BLangRuntimeException("No such field or method: " + fieldName);
	}
}
