/*
 * The shared instance a serves as a database Function that delegates to a static helper on the
 * auto-closing database wrapper, and the static a method writes four strings into a caller's
 * builder.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class d_2 implements Function {
   public static final d_2 a = new d_2();

   // Appends the four parts in the given order.
   public static void a(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   @Override
   public Object apply(Object database) {
      // A ClassCastException follows if the input is not a SupportSQLiteDatabase.
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k((SupportSQLiteDatabase)database);
   }
}
