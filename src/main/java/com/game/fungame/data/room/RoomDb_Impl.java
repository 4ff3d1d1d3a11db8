/*
 * Opens the app's SQLite database at schema version 3. A fresh file gets both tables and the
 * identity hash, and an existing file is checked column by column against the entities before use.
 * Writes to either table reach observers through the invalidation tracker. The DAOs are built
 * lazily, at most one of each per database object, and then shared.
 */
package com.game.fungame.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDb in the form Room generates: creates and checks the SignInBean and TodayTaskBean tables
 * and hands out one DAO of each.
 */
public final class RoomDb_Impl extends RoomDb {
  /**
   * Volatile so that the unsynchronized first check in getSignInDao sees a fully built DAO
   * published by another thread.
   */
  private volatile SignInDao _signInDao;

  private volatile TodayTaskDao _todayTaskDao;

  private static final String CREATE_SIGN_IN = "CREATE TABLE IF NOT EXISTS `SignInBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diamond` INTEGER NOT NULL, `signInImg` TEXT, `signInSelImg` TEXT, `status` INTEGER NOT NULL, `week` TEXT, `day` TEXT)";

  private static final String CREATE_TODAY_TASK = "CREATE TABLE IF NOT EXISTS `TodayTaskBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT, `reward` TEXT, `times` INTEGER NOT NULL, `userPlayTimes` INTEGER NOT NULL, `status` INTEGER NOT NULL, `configType` INTEGER NOT NULL, `keyOfUserPlayTimes` TEXT, `isDaily` INTEGER NOT NULL)";

  /**
   * On open, Room compares this value with the one stored in room_master_table and refuses a file
   * whose hash differs, so it must change whenever the tables do.
   */
  private static final String IDENTITY_HASH = "3f1c2b7e9a4d5c6b8e0f1a2d3c4b5a69";

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 3 is compared with the file's version: lower versions go through the configured
    // migrations, after which onValidateSchema must pass.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(CREATE_SIGN_IN);
        db.execSQL(CREATE_TODAY_TASK);
        // The master table holds the identity hash in one row, and INSERT OR REPLACE keeps it a
        // single row if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when migration falls back to destroying data; createAllTables then builds the
        // tables again.
        db.execSQL("DROP TABLE IF EXISTS `SignInBean`");
        db.execSQL("DROP TABLE IF EXISTS `TodayTaskBean`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open database for the base class and starts the invalidation tracker on it;
        // without this, table writes would not reach flows that watch these tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns of SignInBean, mirroring CREATE_SIGN_IN: INTEGER columns are NOT NULL,
        // TEXT columns are nullable, and id alone is the primary key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsSignInBean = new HashMap<String, TableInfo.Column>(7);
        putColumn(_columnsSignInBean, "id", "INTEGER", true, 1);
        putColumn(_columnsSignInBean, "diamond", "INTEGER", true, 0);
        putColumn(_columnsSignInBean, "signInImg", "TEXT", false, 0);
        putColumn(_columnsSignInBean, "signInSelImg", "TEXT", false, 0);
        putColumn(_columnsSignInBean, "status", "INTEGER", true, 0);
        putColumn(_columnsSignInBean, "week", "TEXT", false, 0);
        putColumn(_columnsSignInBean, "day", "TEXT", false, 0);
        final RoomOpenHelper.ValidationResult _signIn = validate(db, "SignInBean", _columnsSignInBean);
        // Stops at the first table that differs, so the error names that table.
        if (!_signIn.isValid) {
          return _signIn;
        }
        // Same check for TodayTaskBean, mirroring CREATE_TODAY_TASK column for column.
        final HashMap<String, TableInfo.Column> _columnsTodayTaskBean = new HashMap<String, TableInfo.Column>(10);
        putColumn(_columnsTodayTaskBean, "id", "INTEGER", true, 1);
        putColumn(_columnsTodayTaskBean, "name", "TEXT", false, 0);
        putColumn(_columnsTodayTaskBean, "icon", "TEXT", false, 0);
        putColumn(_columnsTodayTaskBean, "reward", "TEXT", false, 0);
        putColumn(_columnsTodayTaskBean, "times", "INTEGER", true, 0);
        putColumn(_columnsTodayTaskBean, "userPlayTimes", "INTEGER", true, 0);
        putColumn(_columnsTodayTaskBean, "status", "INTEGER", true, 0);
        putColumn(_columnsTodayTaskBean, "configType", "INTEGER", true, 0);
        putColumn(_columnsTodayTaskBean, "keyOfUserPlayTimes", "TEXT", false, 0);
        putColumn(_columnsTodayTaskBean, "isDaily", "INTEGER", true, 0);
        return validate(db, "TodayTaskBean", _columnsTodayTaskBean);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Builds the SQLite helper with the configured name and factory, routing its create, open and
    // upgrade events through the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  private static void putColumn(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition) {
    // A primaryKeyPosition of 0 means the column is not in the key; 1 puts it first.
    columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
  }

  /** Compares the table on disk with the entity's columns. */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, Map<String, TableInfo.Column> columns) {
    final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    // Reads the table's actual shape from the file and compares it as a whole with the expected
    // shape built from the columns.
    final TableInfo _existing = TableInfo.read(db, table);
    if (!_info.equals(_existing)) {
      // The message names the table and its bean class and prints both shapes, for example
      // "SignInBean(com.game.fungame.data.bean.SignInBean)." followed by Expected and Found.
      return new RoomOpenHelper.ValidationResult(false, table + "(com.game.fungame.data.bean." + table + ").\n"
          + " Expected:\n" + _info + "\n"
          + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched; the empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SignInBean", "TodayTaskBean");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since deleting and vacuuming touch the disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SignInBean`");
      _db.execSQL("DELETE FROM `TodayTaskBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The checkpoint writes the log back into the file, and
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SignInDao.class, SignInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodayTaskDao.class, TodayTaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so both come back empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SignInDao getSignInDao() {
    // Fast path without a lock once the DAO exists; the second check inside the lock stops two
    // threads from each building one.
    if (_signInDao != null) {
      return _signInDao;
    }
    synchronized (this) {
      if (_signInDao == null) {
        _signInDao = new SignInDao_Impl(this);
      }
      return _signInDao;
    }
  }

  @Override
  public TodayTaskDao getTodayTaskDao() {
    if (_todayTaskDao != null) {
      return _todayTaskDao;
    }
    synchronized (this) {
      if (_todayTaskDao == null) {
        _todayTaskDao = new TodayTaskDao_Impl(this);
      }
      return _todayTaskDao;
    }
  }
}
