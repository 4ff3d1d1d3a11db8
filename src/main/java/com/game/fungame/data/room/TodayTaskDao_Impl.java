/*
 * Stores and reads TodayTaskBean rows in an SQLite table through a RoomDatabase, implementing
 * TodayTaskDao. The constructor builds the write statements once: an insert adapter, an update
 * adapter and two shared delete statements. Each write method then reuses one of these inside a
 * begin, mark-successful, end transaction. Each read builds one TodayTaskBean per cursor row by
 * finding the ten column indexes by name and copying the values through setters. Two queries are
 * also offered as Kotlin Flows that run again whenever the TodayTaskBean table is reported
 * changed.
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

import com.game.fungame.data.bean.TodayTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class TodayTaskDao_Impl implements TodayTaskDao {
  /**
   * Database that every statement and query runs against; its beginTransaction and endTransaction
   * calls wrap each write below.
   */
  private final RoomDatabase __db;

  /**
   * Binds a bean into an INSERT OR REPLACE, so inserting a bean whose id matches an existing row
   * overwrites that row instead of failing on the key.
   */
  private final EntityInsertionAdapter<TodayTaskBean> __insertionAdapterOfTodayTaskBean;

  /**
   * Binds a bean into an UPDATE keyed on id; a bean whose id matches no row changes nothing and
   * adds nothing to the returned count.
   */
  private final EntityDeletionOrUpdateAdapter<TodayTaskBean> __updateAdapterOfTodayTaskBean;

  /**
   * Compiled once and shared: deleteAll acquires it before use and releases it afterwards, so the
   * same statement object is reused on later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared delete statement with one placeholder, bound with a new key on each call to
   * deleteDailyTaskWithoutSignin.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyTaskWithoutSignin;

  public TodayTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodayTaskBean = new EntityInsertionAdapter<TodayTaskBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, while any other id is written as given.
        // For example, id 0 is stored as NULL and id 7 as 7, and with OR REPLACE a bean with id 7
        // overwrites an existing row with id 7.
        return "INSERT OR REPLACE INTO `TodayTaskBean` (`id`,`name`,`icon`,`reward`,`times`,`userPlayTimes`,`status`,`configType`,`keyOfUserPlayTimes`,`isDaily`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayTaskBean value) {
        // Placeholder positions 1 to 10 must follow the column order in the query text; reordering
        // either side alone would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings get an explicit bindNull, so a null field is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getReward() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReward());
        }
        // Numeric fields are bound with no null branch.
        stmt.bindLong(5, value.getTimes());
        stmt.bindLong(6, value.getUserPlayTimes());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getConfigType());
        if (value.getKeyOfUserPlayTimes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyOfUserPlayTimes());
        }
        // isDaily is stored as a number; findAll and findAllFlow later select only rows where it
        // is 0.
        stmt.bindLong(10, value.getIsDaily());
      }
    };
    this.__updateAdapterOfTodayTaskBean = new EntityDeletionOrUpdateAdapter<TodayTaskBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TodayTaskBean` SET `id` = ?,`name` = ?,`icon` = ?,`reward` = ?,`times` = ?,`userPlayTimes` = ?,`status` = ?,`configType` = ?,`keyOfUserPlayTimes` = ?,`isDaily` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayTaskBean value) {
        // Positions 1 to 10 fill the SET list in the same order as the insert; position 11 is the
        // WHERE key.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getReward() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReward());
        }
        stmt.bindLong(5, value.getTimes());
        stmt.bindLong(6, value.getUserPlayTimes());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getConfigType());
        if (value.getKeyOfUserPlayTimes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyOfUserPlayTimes());
        }
        stmt.bindLong(10, value.getIsDaily());
        // The id is bound twice, as the new value at position 1 and as the match key at position
        // 11, so an updated row keeps its id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id > 0 condition keeps any row whose id is 0 or negative; only rows with positive
        // ids are removed.
        final String _query = "delete from TodayTaskBean where id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDailyTaskWithoutSignin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQL comparison rules a NULL on either side of != is never true. As a result, rows
        // whose keyOfUserPlayTimes is NULL are never deleted, and passing a null key deletes no
        // rows at all.
        final String _query = "delete from TodayTaskBean where id > 0 and keyOfUserPlayTimes != ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to a string or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TodayTaskBean... list) {
    // Checks that this blocking call is not made from within a suspending coroutine transaction
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    // All beans in the array are inserted in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      // An empty array inserts nothing, but a transaction is still opened and committed.
      __insertionAdapterOfTodayTaskBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed and a failed
      // batch is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TodayTaskBean... list) {
    __db.assertNotSuspendingTransaction();
    // Running total of changed rows that the caller receives.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per bean and sums the rows each one changed. For
      // example, three beans where one id has no matching row give a total of 2.
      _total +=__updateAdapterOfTodayTaskBean.handleMultiple(list);
      __db.setTransactionSuccessful();
      // The return happens inside try, so the finally block still ends the transaction after it
      // has been marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in finally
    // after endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, because the method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteDailyTaskWithoutSignin(final String keyOfUserPlayTimes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyTaskWithoutSignin.acquire();
    // The single placeholder is at index 1; it is bound before the transaction starts.
    int _argIndex = 1;
    // A null key is bound as SQL NULL; under the != rule above, that call removes no rows.
    if (keyOfUserPlayTimes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyOfUserPlayTimes);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, the same order deleteAll uses.
      __db.endTransaction();
      __preparedStmtOfDeleteDailyTaskWithoutSignin.release(_stmt);
    }
  }

  @Override
  public List<TodayTaskBean> findAll() {
    // Despite the method name, only rows with isDaily = 0 are returned; rows with any other
    // isDaily value are left out.
    final String _sql = "select * from TodayTaskBean where isDaily = 0";
    // A pooled query object with zero bind arguments; it must be released in finally so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor to be used as it is rather than copied, and null passes no
    // cancellation signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once by name before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so a table that lacks any of these ten columns fails here instead of
      // filling beans with wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlayTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
      final int _cursorIndexOfKeyOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyOfUserPlayTimes");
      final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "isDaily");
      // Pre-sized to the row count; an empty result gives an empty list, never null.
      final List<TodayTaskBean> _result = new ArrayList<TodayTaskBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TodayTaskBean _item;
        _item = new TodayTaskBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Each string column is checked with isNull first, so a stored NULL becomes a Java null on
        // the bean.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpReward;
        if (_cursor.isNull(_cursorIndexOfReward)) {
          _tmpReward = null;
        } else {
          _tmpReward = _cursor.getString(_cursorIndexOfReward);
        }
        _item.setReward(_tmpReward);
        final int _tmpTimes;
        // Number columns are read with getInt and no null check, unlike the string columns.
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        _item.setTimes(_tmpTimes);
        final int _tmpUserPlayTimes;
        _tmpUserPlayTimes = _cursor.getInt(_cursorIndexOfUserPlayTimes);
        _item.setUserPlayTimes(_tmpUserPlayTimes);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpConfigType;
        _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
        _item.setConfigType(_tmpConfigType);
        final String _tmpKeyOfUserPlayTimes;
        if (_cursor.isNull(_cursorIndexOfKeyOfUserPlayTimes)) {
          _tmpKeyOfUserPlayTimes = null;
        } else {
          _tmpKeyOfUserPlayTimes = _cursor.getString(_cursorIndexOfKeyOfUserPlayTimes);
        }
        _item.setKeyOfUserPlayTimes(_tmpKeyOfUserPlayTimes);
        final int _tmpIsDaily;
        _tmpIsDaily = _cursor.getInt(_cursorIndexOfIsDaily);
        _item.setIsDaily(_tmpIsDaily);
        // Rows are added in cursor order; the query has no ORDER BY, so the list order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object is released back to its pool, on both
      // normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<TodayTaskBean>> findAllFlow() {
    // Same filter as findAll (isDaily = 0), but the result is delivered as a stream of lists.
    final String _sql = "select * from TodayTaskBean where isDaily = 0";
    // Acquired once and shared by every run of the flow, so it cannot be released after each query
    // the way findAll releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable is passed with inTransaction false and the table name TodayTaskBean, so it runs
    // again and emits a fresh list each time the database reports a change to that table,
    // including changes made by insert, update and both deletes here.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TodayTaskBean"}, new Callable<List<TodayTaskBean>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TodayTaskBean> call() throws Exception {
        // Each emission opens a new cursor over the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
          final int _cursorIndexOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlayTimes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
          final int _cursorIndexOfKeyOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyOfUserPlayTimes");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "isDaily");
          final List<TodayTaskBean> _result = new ArrayList<TodayTaskBean>(_cursor.getCount());
          // Row mapping matches findAll field for field, so a column change must be made in every
          // copy of this loop.
          while (_cursor.moveToNext()) {
            final TodayTaskBean _item;
            _item = new TodayTaskBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final int _tmpTimes;
            _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
            _item.setTimes(_tmpTimes);
            final int _tmpUserPlayTimes;
            _tmpUserPlayTimes = _cursor.getInt(_cursorIndexOfUserPlayTimes);
            _item.setUserPlayTimes(_tmpUserPlayTimes);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpConfigType;
            _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
            _item.setConfigType(_tmpConfigType);
            final String _tmpKeyOfUserPlayTimes;
            if (_cursor.isNull(_cursorIndexOfKeyOfUserPlayTimes)) {
              _tmpKeyOfUserPlayTimes = null;
            } else {
              _tmpKeyOfUserPlayTimes = _cursor.getString(_cursorIndexOfKeyOfUserPlayTimes);
            }
            _item.setKeyOfUserPlayTimes(_tmpKeyOfUserPlayTimes);
            final int _tmpIsDaily;
            _tmpIsDaily = _cursor.getInt(_cursorIndexOfIsDaily);
            _item.setIsDaily(_tmpIsDaily);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive for later emissions and
          // is released in finalize.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<TodayTaskBean> isContain(final String keyOfUserPlayTimes) {
    final String _sql = "select * from TodayTaskBean where keyOfUserPlayTimes = ?";
    // Pooled query object with one bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL rather than passed to bindString.
    if (keyOfUserPlayTimes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyOfUserPlayTimes);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlayTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
      final int _cursorIndexOfKeyOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyOfUserPlayTimes");
      final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "isDaily");
      final List<TodayTaskBean> _result = new ArrayList<TodayTaskBean>(_cursor.getCount());
      // All matching rows are returned, not just the first, so duplicate keys yield several beans.
      while (_cursor.moveToNext()) {
        final TodayTaskBean _item;
        _item = new TodayTaskBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpReward;
        if (_cursor.isNull(_cursorIndexOfReward)) {
          _tmpReward = null;
        } else {
          _tmpReward = _cursor.getString(_cursorIndexOfReward);
        }
        _item.setReward(_tmpReward);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        _item.setTimes(_tmpTimes);
        final int _tmpUserPlayTimes;
        _tmpUserPlayTimes = _cursor.getInt(_cursorIndexOfUserPlayTimes);
        _item.setUserPlayTimes(_tmpUserPlayTimes);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpConfigType;
        _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
        _item.setConfigType(_tmpConfigType);
        final String _tmpKeyOfUserPlayTimes;
        if (_cursor.isNull(_cursorIndexOfKeyOfUserPlayTimes)) {
          _tmpKeyOfUserPlayTimes = null;
        } else {
          _tmpKeyOfUserPlayTimes = _cursor.getString(_cursorIndexOfKeyOfUserPlayTimes);
        }
        _item.setKeyOfUserPlayTimes(_tmpKeyOfUserPlayTimes);
        final int _tmpIsDaily;
        _tmpIsDaily = _cursor.getInt(_cursorIndexOfIsDaily);
        _item.setIsDaily(_tmpIsDaily);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed, on both normal return and
      // exception.
      _statement.release();
    }
  }

  @Override
  public List<TodayTaskBean> findDailyTask(final int isDaily) {
    final String _sql = "select * from TodayTaskBean where isDaily = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for binding; the placeholder is at index 1.
    _statement.bindLong(_argIndex, isDaily);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlayTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
      final int _cursorIndexOfKeyOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyOfUserPlayTimes");
      final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "isDaily");
      final List<TodayTaskBean> _result = new ArrayList<TodayTaskBean>(_cursor.getCount());
      // Same row mapping as the other queries; an empty match gives an empty list.
      while (_cursor.moveToNext()) {
        final TodayTaskBean _item;
        _item = new TodayTaskBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpReward;
        if (_cursor.isNull(_cursorIndexOfReward)) {
          _tmpReward = null;
        } else {
          _tmpReward = _cursor.getString(_cursorIndexOfReward);
        }
        _item.setReward(_tmpReward);
        final int _tmpTimes;
        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
        _item.setTimes(_tmpTimes);
        final int _tmpUserPlayTimes;
        _tmpUserPlayTimes = _cursor.getInt(_cursorIndexOfUserPlayTimes);
        _item.setUserPlayTimes(_tmpUserPlayTimes);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpConfigType;
        _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
        _item.setConfigType(_tmpConfigType);
        final String _tmpKeyOfUserPlayTimes;
        if (_cursor.isNull(_cursorIndexOfKeyOfUserPlayTimes)) {
          _tmpKeyOfUserPlayTimes = null;
        } else {
          _tmpKeyOfUserPlayTimes = _cursor.getString(_cursorIndexOfKeyOfUserPlayTimes);
        }
        _item.setKeyOfUserPlayTimes(_tmpKeyOfUserPlayTimes);
        final int _tmpIsDaily;
        _tmpIsDaily = _cursor.getInt(_cursorIndexOfIsDaily);
        _item.setIsDaily(_tmpIsDaily);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this query object is used once, unlike the shared ones held by the
      // flow methods.
      _statement.release();
    }
  }

  @Override
  public Flow<List<TodayTaskBean>> findDailyTaskFlow(final int isDaily) {
    final String _sql = "select * from TodayTaskBean where isDaily = ?";
    // This query object lives as long as the returned flow's Callable, because each rerun queries
    // it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDaily);
    // Reruns on every reported change to TodayTaskBean, even when the change touches no row with
    // this isDaily value, so the same list can be emitted more than once.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TodayTaskBean"}, new Callable<List<TodayTaskBean>>() {
      @Override
      public void finalize() {
        // Release depends on garbage collection of the Callable, as in findAllFlow.
        _statement.release();
      }

      @Override
      public List<TodayTaskBean> call() throws Exception {
        // Each rerun reads through a new cursor; the bound isDaily argument stays on the shared
        // query object between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
          final int _cursorIndexOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlayTimes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
          final int _cursorIndexOfKeyOfUserPlayTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyOfUserPlayTimes");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "isDaily");
          final List<TodayTaskBean> _result = new ArrayList<TodayTaskBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TodayTaskBean _item;
            _item = new TodayTaskBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final int _tmpTimes;
            _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
            _item.setTimes(_tmpTimes);
            final int _tmpUserPlayTimes;
            _tmpUserPlayTimes = _cursor.getInt(_cursorIndexOfUserPlayTimes);
            _item.setUserPlayTimes(_tmpUserPlayTimes);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpConfigType;
            _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
            _item.setConfigType(_tmpConfigType);
            final String _tmpKeyOfUserPlayTimes;
            if (_cursor.isNull(_cursorIndexOfKeyOfUserPlayTimes)) {
              _tmpKeyOfUserPlayTimes = null;
            } else {
              _tmpKeyOfUserPlayTimes = _cursor.getString(_cursorIndexOfKeyOfUserPlayTimes);
            }
            _item.setKeyOfUserPlayTimes(_tmpKeyOfUserPlayTimes);
            final int _tmpIsDaily;
            _tmpIsDaily = _cursor.getInt(_cursorIndexOfIsDaily);
            _item.setIsDaily(_tmpIsDaily);
            _result.add(_item);
          }
          // A new list is built for every emission, so lists from earlier emissions are never
          // changed afterwards.
          return _result;
        } finally {
          // Only the cursor is closed; the query object must stay usable for later reruns.
          _cursor.close();
        }
      }
    });
  }
}
