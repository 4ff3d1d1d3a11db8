/*
 * Two shared database Functions differ only by kind: b, kind 0, passes the database to a static
 * helper on the auto-closing wrapper, and c, kind 1, returns the database file path.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class e_2 implements Function {
   public static final e_2 b = new e_2(0);
   public static final e_2 c = new e_2(1);
   public final int a;

   public e_2(int kind) {
      this.a = kind;
   }

   @Override
   public final Object apply(Object database) {
      // Every kind other than 0 takes the path branch, so new e_2(7) acts like c.
      switch (this.a) {
         case 0:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m((SupportSQLiteDatabase)database);
         default:
            return ((SupportSQLiteDatabase)database).getPath();
      }
   }
}
