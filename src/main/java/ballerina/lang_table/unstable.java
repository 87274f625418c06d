/*
 * Runs the table library operations close, hasNext, getNext, add, remove and both query forms as
 * resumable functions on a Strand. Each method first throws a cancelled-future error if the strand
 * is cancelled. When strand.resumeIndex is above zero, it pops its own frame from strand.frames to
 * restore the result, the arguments and the state. State 1 calls the library routine; if the
 * strand was blocked on an extern call, it instead clears that flag and, except in close, takes
 * strand.returnValue as the result. If the strand is left yielded, the method pushes a new frame
 * and returns, so a later call on the same strand restarts at state 1; otherwise it falls through
 * to state 2 and returns the result.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;
import org.ballerinalang.langlib.table.Add;
import org.ballerinalang.langlib.table.Close;
import org.ballerinalang.langlib.table.GetNext;
import org.ballerinalang.langlib.table.HasNext;
import org.ballerinalang.langlib.table.QueryTableWithJoinClause;
import org.ballerinalang.langlib.table.QueryTableWithoutJoinClause;
import org.ballerinalang.langlib.table.Remove;

public class unstable {

    /**
     * Closes tbl through Close.close. The call's return value is never stored, so result keeps its
     * initial or restored value, and tblProvided is only carried through the saved frame.
     */
    public static Object close(Strand strand, TableValue tbl, boolean tblProvided) {

        // A cancelled strand stops here, before any frame is popped or pushed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // State 0 means a fresh call; result starts as null, so a yield before any value arrives
        // saves null.
        int state = 0;
        Object result = null;
        // A positive resumeIndex means a frame was pushed when the strand last yielded. The
        // pre-decrement pops it so the index again points at the next free slot, and the cast
        // requires that the top frame be a closeFrame.
        if (strand.resumeIndex > 0) {
            closeFrame currentFrame = (closeFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            // Restored values replace the passed arguments, so whatever a resuming caller passes
            // is ignored.
            tbl = currentFrame._1;
            tblProvided = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            // States 0 and 1 share one path. Setting state to 1 before the call makes a saved
            // frame resume at the call rather than before it.
            case 0:
            case 1:
                state = 1;
                // When the strand was blocked on an extern call, the close already ran, so only
                // the flag is cleared and Close.close is not called a second time.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Close.close(strand, tbl);
                }
                // A yield breaks out to the frame-saving code below instead of falling into the
                // return at case 2.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            // A state other than 0, 1 or 2 also reaches the frame-saving code and returns the
            // current result.
            default:
                break;
        }
        closeFrame currentFrame = new closeFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = tblProvided;
        currentFrame.state = state;
        // The push at resumeIndex followed by the increment pairs with the pre-decrement pop
        // above. For example, with resumeIndex 0 the frame goes into slot 0 and the index becomes
        // 1, so the next call on this strand pops slot 0.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Reports whether tbl has another row, taken from HasNext.hasNext or, after an extern block,
     * from strand.returnValue. On a yield it returns whatever result held when the frame was
     * saved.
     */
    public static boolean hasNext(Strand strand, TableValue tbl, boolean tblProvided) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        boolean result = false;
        if (strand.resumeIndex > 0) {
            hasNextFrame currentFrame = (hasNextFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            tblProvided = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // The cast unboxes strand.returnValue, so a null or non-Boolean value there
                    // throws.
                    result = (Boolean) strand.returnValue;
                } else {
                    result = HasNext.hasNext(strand, tbl);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        hasNextFrame currentFrame = new hasNextFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = tblProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Fetches the next row of tbl as a MapValue through GetNext.getNext, or from
     * strand.returnValue after an extern block, using the same cancel, restore, call and save
     * sequence as hasNext.
     */
    public static MapValue getNext(Strand strand, TableValue tbl, boolean tblProvided) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        MapValue result = null;
        if (strand.resumeIndex > 0) {
            getNextFrame currentFrame = (getNextFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            tblProvided = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // The cast expects the extern call to have left a MapValue or null in
                    // returnValue.
                    result = (MapValue) strand.returnValue;
                } else {
                    result = GetNext.getNext(strand, tbl);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getNextFrame currentFrame = new getNextFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = tblProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Adds data to tbl through Add.add and returns that call's result. data and dataProvided are
     * saved and restored next to tbl, so a resumed call sees the same arguments.
     */
    public static Object add(Strand strand, TableValue tbl, boolean tblProvided, MapValue data, boolean dataProvided) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            addFrame currentFrame = (addFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            tblProvided = currentFrame._syn0;
            data = currentFrame._2;
            dataProvided = currentFrame._syn1;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // Unlike the other extern results, this one is taken as a plain Object with no
                    // cast.
                    result = strand.returnValue;
                } else {
                    result = Add.add(strand, tbl, data);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The frame pairs _1 with _syn0 for tbl and _2 with _syn1 for data, matching the pairing
        // used when restoring above.
        addFrame currentFrame = new addFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = tblProvided;
        currentFrame._2 = data;
        currentFrame._syn1 = dataProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Calls Remove.remove with tbl and the function value func, following the same cancel,
     * restore, call and save sequence as add, with func in place of data.
     */
    public static Object remove(Strand strand, TableValue tbl, boolean tblProvided, FPValue func, boolean funcProvided) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            removeFrame currentFrame = (removeFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            tblProvided = currentFrame._syn0;
            func = currentFrame._2;
            funcProvided = currentFrame._syn1;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = Remove.remove(strand, tbl, func);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        removeFrame currentFrame = new removeFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = tblProvided;
        currentFrame._2 = func;
        currentFrame._syn1 = funcProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Passes sqlQuery, fromTable, joinTable, parameters and retType to QueryTableWithJoinClause
     * and returns the TableValue it yields. The Provided flags are only saved and restored, never
     * passed on.
     */
    public static TableValue queryTableWithJoinClause(Strand strand, String sqlQuery, boolean sqlQueryProvided, TableValue fromTable, boolean fromTableProvided, TableValue joinTable,
                                                      boolean joinTableProvided, Object parameters, boolean parametersProvided, Object retType, boolean retTypeProvided) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        TableValue result = null;
        if (strand.resumeIndex > 0) {
            // Fields _1 to _5 hold the arguments in declaration order and _syn0 to _syn4 hold
            // their flags, so saving and restoring must list them in the same order.
            queryTableWithJoinClauseFrame currentFrame = (queryTableWithJoinClauseFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            sqlQuery = currentFrame._1;
            sqlQueryProvided = currentFrame._syn0;
            fromTable = currentFrame._2;
            fromTableProvided = currentFrame._syn1;
            joinTable = currentFrame._3;
            joinTableProvided = currentFrame._syn2;
            parameters = currentFrame._4;
            parametersProvided = currentFrame._syn3;
            retType = currentFrame._5;
            retTypeProvided = currentFrame._syn4;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // The cast expects the extern call to have left a TableValue or null in
                    // returnValue.
                    result = (TableValue) strand.returnValue;
                } else {
                    result = QueryTableWithJoinClause.queryTableWithJoinClause(strand, sqlQuery, fromTable, joinTable, parameters, retType);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        queryTableWithJoinClauseFrame currentFrame = new queryTableWithJoinClauseFrame();
        currentFrame._0 = result;
        currentFrame._1 = sqlQuery;
        currentFrame._syn0 = sqlQueryProvided;
        currentFrame._2 = fromTable;
        currentFrame._syn1 = fromTableProvided;
        currentFrame._3 = joinTable;
        currentFrame._syn2 = joinTableProvided;
        currentFrame._4 = parameters;
        currentFrame._syn3 = parametersProvided;
        currentFrame._5 = retType;
        currentFrame._syn4 = retTypeProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Works like queryTableWithJoinClause but has no joinTable, so its frame holds four argument
     * and flag pairs, _1 to _4 and _syn0 to _syn3.
     */
    public static TableValue queryTableWithoutJoinClause(Strand strand, String sqlQuery, boolean sqlQueryProvided, TableValue fromTable, boolean fromTableProvided, Object parameters,
                                                         boolean parametersProvided, Object retType, boolean retTypeProvided) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        TableValue result = null;
        if (strand.resumeIndex > 0) {
            queryTableWithoutJoinClauseFrame currentFrame = (queryTableWithoutJoinClauseFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            sqlQuery = currentFrame._1;
            sqlQueryProvided = currentFrame._syn0;
            fromTable = currentFrame._2;
            fromTableProvided = currentFrame._syn1;
            parameters = currentFrame._3;
            parametersProvided = currentFrame._syn2;
            retType = currentFrame._4;
            retTypeProvided = currentFrame._syn3;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (TableValue) strand.returnValue;
                } else {
                    result = QueryTableWithoutJoinClause.queryTableWithoutJoinClause(strand, sqlQuery, fromTable, parameters, retType);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        queryTableWithoutJoinClauseFrame currentFrame = new queryTableWithoutJoinClauseFrame();
        currentFrame._0 = result;
        currentFrame._1 = sqlQuery;
        currentFrame._syn0 = sqlQueryProvided;
        currentFrame._2 = fromTable;
        currentFrame._syn1 = fromTableProvided;
        currentFrame._3 = parameters;
        currentFrame._syn2 = parametersProvided;
        currentFrame._4 = retType;
        currentFrame._syn3 = retTypeProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
