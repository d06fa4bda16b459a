/*
 * Defines the Room database holding one table, stores, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and validates the schema, and passes
 * it to the configured SQLite helper factory. createInvalidationTracker registers the stores table
 * so that DAO LiveData queries refresh after writes. storesDao lazily builds one StoresDao_Impl
 * that all callers share.
 */
package br.com.evvirex.petz.attendance.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape Room 2.3.0 generates (the annotation processor does not run in this
 * build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoresDatabase_Impl extends StoresDatabase {
  // volatile, so the unlocked first read in storesDao sees a fully published instance that another
  // thread wrote.
  private volatile StoresDao _storesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, which Room compares with the version stored in the file to
    // decide whether a migration runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and nullability must match onValidateSchema and the insert in
        // StoresDao_Impl. cnpj is the primary key, so there is one row per cnpj.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`cnpj` TEXT NOT NULL, `name` TEXT, `fantasyName` TEXT, `telephone` TEXT, `address` TEXT, `distance` TEXT, `photoUrl` TEXT, `state` TEXT, `city` TEXT, `isEnabled` INTEGER, `packagesService` INTEGER NOT NULL, `nearStore` INTEGER NOT NULL, PRIMARY KEY(`cnpj`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in the single row of room_master_table. RoomOpenHelper checks
        // it on open against the first hash passed at the end of createOpenHelper, so the two
        // literals must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c2e4a91b3d5f6081a2b3c4d5e6f7081')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then notifies each registered callback of the destructive migration.
        // The null check covers a database built with no callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `stores`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection and starts invalidation tracking before the user callbacks
        // run, so those callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape has 12 columns: cnpj as non-null TEXT at primary-key position 1,
        // eight nullable TEXT columns, isEnabled as nullable INTEGER, and packagesService and
        // nearStore as non-null INTEGER. There are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(12);
        _columnsStores.put("cnpj", new TableInfo.Column("cnpj", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _text : new String[]{"name", "fantasyName", "telephone", "address", "distance", "photoUrl", "state", "city"}) {
          _columnsStores.put(_text, new TableInfo.Column(_text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columnsStores.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("packagesService", new TableInfo.Column("packagesService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("nearStore", new TableInfo.Column("nearStore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStores = new TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores);
        final TableInfo _existingStores = TableInfo.read(_db, "stores");
        // Any difference from the table read from the file fails validation, and the message shows
        // the expected and found shapes together.
        if (! _infoStores.equals(_existingStores)) {
          return new RoomOpenHelper.ValidationResult(false, "stores(br.com.evvirex.petz.attendance.domain.model.Store).\n"
                  + " Expected:\n" + _infoStores + "\n"
                  + " Found:\n" + _existingStores);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c2e4a91b3d5f6081a2b3c4d5e6f7081", "d41f0e2c3b4a59687f8e9d0c1b2a3948");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the actual file named by configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stores");
  }

  @Override
  public void clearAllTables() {
    // Clearing does heavy disk work, so a call on the main thread is rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Every row is deleted inside a transaction, so an exception leaves the table untouched.
      _db.execSQL("DELETE FROM `stores`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint and VACUUM shrink the file afterwards. VACUUM is skipped while an
      // outer transaction is still open, because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // StoresDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(StoresDao.class, StoresDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StoresDao storesDao() {
    // Double-checked locking: once the DAO is set, the fast path returns without locking. Inside
    // the lock the null test repeats, so two racing threads still create only one DAO.
    if (_storesDao != null) {
      return _storesDao;
    } else {
      synchronized(this) {
        if(_storesDao == null) {
          _storesDao = new StoresDao_Impl(this);
        }
        return _storesDao;
      }
    }
  }
}
