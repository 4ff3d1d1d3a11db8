/*
 * Binds one captured object to a database Function. The kind set at construction decides how that
 * object is read when apply runs.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Function bound to a captured value; the behaviour is selected by {@code a}.
public final class k_2 implements Function {
   public final int a;
   public final Object b;

   /**
    * Arguments arrive as captured object first and kind second, the reverse of the field order.
    */
   public k_2(Object captured, int kind) {
      this.a = kind;
      this.b = captured;
   }

   @Override
   public final Object apply(Object database) {
      // Kind 0 treats the captured object as a String for helper g. Every other kind treats it as
      // a RoomDatabase, so a mismatched pairing throws ClassCastException.
      switch (this.a) {
         case 0:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g((String)this.b,
                  (SupportSQLiteDatabase)database);
         default:
            return RoomDatabase.a((RoomDatabase)this.b, (SupportSQLiteDatabase)database);
      }
   }
}
