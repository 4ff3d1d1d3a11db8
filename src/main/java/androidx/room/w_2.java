/*
 * Provides a stateless shared Function that forwards a statement to a helper, plus a
 * string-joining utility.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class w_2 implements Function {
    public static final w_2 a = new w_2();

    // Joins the five parts into one string.
    public static String a(String prefix, int first, String middle, int second, String suffix) {
        // For example a("row ", 1, " of ", 3, "") returns "row 1 of 3".
        return prefix + first + middle + second + suffix;
    }

    @Override
    public final Object apply(Object obj) {
        return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.a((SupportSQLiteStatement) obj);
    }
}
