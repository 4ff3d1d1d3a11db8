/*
 * Reads and writes sign-in rows through prepared SQL. Inserts and updates bind a bean's seven
 * columns in table order, and reads map each row back by column name. Writes and one-shot reads
 * run on the caller's thread and refuse to run inside a suspending transaction. findAllFlow
 * queries again each time SignInBean changes.
 */
package com.game.fungame.data.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.fungame.data.bean.SignInBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for SignInBean, in the form Room generates: each write runs in its own transaction,
 * each read builds fresh beans from the cursor.
 */
public final class SignInDao_Impl implements SignInDao {
  /**
   * The database whose transactions, statement pool and invalidation tracker every method here
   * uses.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignInBean> __insertionAdapterOfSignInBean;

  private final EntityDeletionOrUpdateAdapter<SignInBean> __updateAdapterOfSignInBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SignInDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignInBean = new EntityInsertionAdapter<SignInBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that AUTOINCREMENT assigns the next id; any other
        // id replaces the row with that id. For example, a new bean with id 0 becomes a new row,
        // while a bean with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `SignInBean` (`id`,`diamond`,`signInImg`,`signInSelImg`,`status`,`week`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignInBean value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfSignInBean = new EntityDeletionOrUpdateAdapter<SignInBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rolls back this statement on a constraint failure. The WHERE id is bound last,
        // at index 8, after the seven SET values.
        return "UPDATE OR ABORT `SignInBean` SET `id` = ?,`diamond` = ?,`signInImg` = ?,`signInSelImg` = ?,`status` = ?,`week` = ?,`day` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignInBean value) {
        bindColumns(stmt, value);
        // Index 1 and index 8 both take the bean's id, so the update finds and keeps the same row.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id is above zero.
        final String _query = "delete from SignInBean where id > 0";
        return _query;
      }
    };
  }

  /** Binds indices 1 to 7 in column order; null strings as SQL NULL. */
  private static void bindColumns(SupportSQLiteStatement stmt, SignInBean value) {
    // The index order must follow the column list in both the insert and the update query.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getDiamond());
    bindText(stmt, 3, value.getSignInImg());
    bindText(stmt, 4, value.getSignInSelImg());
    stmt.bindLong(5, value.getStatus());
    bindText(stmt, 6, value.getWeek());
    bindText(stmt, 7, value.getDay());
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String readText(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /** One bean per row of a "select *" cursor. */
  private static List<SignInBean> readRows(Cursor _cursor) {
    // Indices are looked up by name once per cursor, so the order of columns in select * doesn't
    // matter; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
    final int _cursorIndexOfSignInImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signInImg");
    final int _cursorIndexOfSignInSelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "signInSelImg");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
    final List<SignInBean> _result = new ArrayList<SignInBean>(_cursor.getCount());
    // Reads from the cursor's current position onward; callers pass a freshly opened cursor, so
    // every row is read.
    while (_cursor.moveToNext()) {
      final SignInBean _item = new SignInBean();
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _item.setDiamond(_cursor.getInt(_cursorIndexOfDiamond));
      _item.setSignInImg(readText(_cursor, _cursorIndexOfSignInImg));
      _item.setSignInSelImg(readText(_cursor, _cursorIndexOfSignInSelImg));
      _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
      _item.setWeek(readText(_cursor, _cursorIndexOfWeek));
      _item.setDay(readText(_cursor, _cursorIndexOfDay));
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SignInBean... signInBean) {
    // Throws when called inside a suspending transaction, which blocking DAO calls can't join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in one transaction, so a failure on any of them leaves none inserted.
      __insertionAdapterOfSignInBean.insert(signInBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SignInBean... signInBeans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns how many rows changed; a bean whose id matches no row adds 0.
      _total += __updateAdapterOfSignInBean.handleMultiple(signInBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed and must be released, which finally does even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SignInBean> findAll() {
    final String _sql = "select * from SignInBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both freed in finally, whatever the read does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SignInBean>> findAllFlow() {
    final String _sql = "select * from SignInBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable once when the flow is collected and again after each write to
    // SignInBean, emitting a new list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SignInBean"}, new Callable<List<SignInBean>>() {
      @Override
      public void finalize() {
        // Every rerun reuses the query, so it goes back to the pool only when the callable itself
        // is collected, not after each read.
        _statement.release();
      }

      @Override
      public List<SignInBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
