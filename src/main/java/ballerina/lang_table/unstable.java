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

    public static Object close(Strand strand, TableValue tbl, boolean flag0) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            closeFrame currentFrame = (closeFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            flag0 = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    Close.close(strand, tbl);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        closeFrame currentFrame = new closeFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = flag0;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static boolean hasNext(Strand strand, TableValue tbl, boolean flag0) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        boolean result = false;
        if (strand.resumeIndex > 0) {
            hasNextFrame currentFrame = (hasNextFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            flag0 = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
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
        currentFrame._syn0 = flag0;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static MapValue getNext(Strand strand, TableValue tbl, boolean flag0) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        MapValue result = null;
        if (strand.resumeIndex > 0) {
            getNextFrame currentFrame = (getNextFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            flag0 = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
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
        currentFrame._syn0 = flag0;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static Object add(Strand strand, TableValue tbl, boolean flag0, MapValue data, boolean flag1) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            addFrame currentFrame = (addFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            flag0 = currentFrame._syn0;
            data = currentFrame._2;
            flag1 = currentFrame._syn1;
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
        addFrame currentFrame = new addFrame();
        currentFrame._0 = result;
        currentFrame._1 = tbl;
        currentFrame._syn0 = flag0;
        currentFrame._2 = data;
        currentFrame._syn1 = flag1;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static Object remove(Strand strand, TableValue tbl, boolean flag0, FPValue func, boolean flag1) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            removeFrame currentFrame = (removeFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            tbl = currentFrame._1;
            flag0 = currentFrame._syn0;
            func = currentFrame._2;
            flag1 = currentFrame._syn1;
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
        currentFrame._syn0 = flag0;
        currentFrame._2 = func;
        currentFrame._syn1 = flag1;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static TableValue queryTableWithJoinClause(Strand strand, String sqlQuery, boolean flag0, TableValue fromTable, boolean flag1, TableValue joinTable,
                                                      boolean flag2, Object parameters, boolean flag3, Object retType, boolean flag4) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        TableValue result = null;
        if (strand.resumeIndex > 0) {
            queryTableWithJoinClauseFrame currentFrame = (queryTableWithJoinClauseFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            sqlQuery = currentFrame._1;
            flag0 = currentFrame._syn0;
            fromTable = currentFrame._2;
            flag1 = currentFrame._syn1;
            joinTable = currentFrame._3;
            flag2 = currentFrame._syn2;
            parameters = currentFrame._4;
            flag3 = currentFrame._syn3;
            retType = currentFrame._5;
            flag4 = currentFrame._syn4;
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
        currentFrame._syn0 = flag0;
        currentFrame._2 = fromTable;
        currentFrame._syn1 = flag1;
        currentFrame._3 = joinTable;
        currentFrame._syn2 = flag2;
        currentFrame._4 = parameters;
        currentFrame._syn3 = flag3;
        currentFrame._5 = retType;
        currentFrame._syn4 = flag4;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static TableValue queryTableWithoutJoinClause(Strand strand, String sqlQuery, boolean flag0, TableValue fromTable, boolean flag1, Object parameters,
                                                         boolean flag2, Object retType, boolean flag3) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int state = 0;
        TableValue result = null;
        if (strand.resumeIndex > 0) {
            queryTableWithoutJoinClauseFrame currentFrame = (queryTableWithoutJoinClauseFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            sqlQuery = currentFrame._1;
            flag0 = currentFrame._syn0;
            fromTable = currentFrame._2;
            flag1 = currentFrame._syn1;
            parameters = currentFrame._3;
            flag2 = currentFrame._syn2;
            retType = currentFrame._4;
            flag3 = currentFrame._syn3;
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
        currentFrame._syn0 = flag0;
        currentFrame._2 = fromTable;
        currentFrame._syn1 = flag1;
        currentFrame._3 = parameters;
        currentFrame._syn2 = flag2;
        currentFrame._4 = retType;
        currentFrame._syn3 = flag3;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
