package com.quadero.tmiapp.main.common.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.line.dao.LineDao;
import app.line.dao.LineDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class TmiRoomDatabase_Impl extends TmiRoomDatabase {
  /**
   * volatile is needed so the double-checked locking in getTmiDao never hands out a DAO before it
   * is fully constructed.
   */
  public volatile LineDaoImpl _lineDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match the validation below: only company_description may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `linea` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `line_master_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `company_description` TEXT)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores IDENTITY_HASH so that later opens can detect a schema that no longer matches.
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `linea`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the invalidation tracker starts and before any callback runs, so both already
        // see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLinea = new HashMap<String, TableInfo.Column>(4);
        // id is the only key column (primary-key position 1); every other column has position 0,
        // so it is not part of the key.
        _columnsLinea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLinea.put("line_master_id", new TableInfo.Column("line_master_id", "INTEGER", true, 0, null, 1));
        _columnsLinea.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsLinea.put("company_description", new TableInfo.Column("company_description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinea = new TableInfo("linea", _columnsLinea, _foreignKeysLinea, _indicesLinea);

        // Columns currently stored in the database
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        final Cursor _columnsCursor = _db.query("PRAGMA table_info(`linea`)");
        try {
          // When the cursor has no columns, _existingColumns stays empty, so the comparison below
          // fails against the four expected columns.
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _primaryKeyIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_primaryKeyIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // Foreign keys currently stored in the database
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeysCursor = _db.query("PRAGMA foreign_key_list(`linea`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // readForeignKeyColumns moves the cursor, so the loop below positions it explicitly
          // rather than relying on moveToNext.
          final ArrayList<ForeignKeyColumn> _foreignKeyColumns = readForeignKeyColumns(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // Only the seq 0 row starts a key, and its column pairs are gathered by id. For
            // example, key id 0 with rows at seq 0 and seq 1 becomes one ForeignKey with two
            // from/to pairs.
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (ForeignKeyColumn _column : _foreignKeyColumns) {
                if (_column.id == _id) {
                  _fromColumns.add(_column.from);
                  _toColumns.add(_column.to);
                }
              }
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeysCursor.getString(_tableIndex),
                      _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                      _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // Indices currently stored in the database; null when they cannot be read
        HashSet<TableInfo.Index> _existingIndices = null;
        final Cursor _indicesCursor = _db.query("PRAGMA index_list(`linea`)");
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          // If any of these columns is missing, _existingIndices stays null.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableInfo.Index>();
            while (_indicesCursor.moveToNext()) {
              // Only indices with origin "c" (made by CREATE INDEX) are compared. Indices SQLite
              // creates for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = readIndex(_db, _indicesCursor.getString(_nameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              // A single unreadable index makes the whole index set unknown (null), not partial.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final TableInfo _existingLinea = new TableInfo("linea", _existingColumns, _existingForeignKeys, _existingIndices);
        if (!_infoLinea.equals(_existingLinea)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions for comparison.
          return new RoomOpenHelper.ValidationResult(false, "linea(com.quadero.tmiapp.main.trip_validation.card_reading.linea_list.model.Linea).\n"
                  + " Expected:\n" + _infoLinea + "\n"
                  + " Found:\n" + _existingLinea);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails before any helper is built, so no database is opened without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches `linea` alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "linea");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LineDao needs no type converters.
    _typeConvertersMap.put(LineDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // The schema has no automatic migrations.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public final LineDao getTmiDao() {
    // Fast path with no locking; the second check inside the lock stops two racing threads from
    // each creating a DAO.
    if (_lineDao != null) {
      return _lineDao;
    } else {
      synchronized(this) {
        if(_lineDao == null) {
          _lineDao = new LineDaoImpl(this);
        }
        return _lineDao;
      }
    }
  }

  /** Identity of this schema, stored in room_master_table and checked on open. */
  private static final String IDENTITY_HASH = "6b1f3c0a2d4e5f60718293a4b5c6d7e8";

  @Override
  public void clearAllTables() {
    // Throws when called from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `linea`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the DELETE failed. The full checkpoint writes the WAL contents
      // into the main database file, and the cursor is closed right away because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
    }
  }

  /** One row of PRAGMA foreign_key_list: the key's id and one (from, to) column pair. */
  private static final class ForeignKeyColumn {
    /**
     * Foreign key id shared by all column pairs of one key.
     */
    final int id;
    /**
     * Local column name in this pair.
     */
    final String from;
    /**
     * Referenced column name in the parent table.
     */
    final String to;

    ForeignKeyColumn(int id, String from, String to) {
      this.id = id;
      this.from = from;
      this.to = to;
    }
  }

  /** Column pairs of every foreign key, in key and sequence order. */
  private static ArrayList<ForeignKeyColumn> readForeignKeyColumns(Cursor cursor) {
    // The key packs id into the upper 32 bits and seq into the lower bits, so sorting orders by id
    // and then by seq. For example, id 1 and seq 2 give (1<<32)|2 = 4294967298, which sorts after
    // every id 0 entry.
    final TreeMap<Long, ForeignKeyColumn> sorted = new TreeMap<Long, ForeignKeyColumn>();
    final int idIndex = cursor.getColumnIndex("id");
    final int seqIndex = cursor.getColumnIndex("seq");
    final int fromIndex = cursor.getColumnIndex("from");
    final int toIndex = cursor.getColumnIndex("to");
    // Leaves the cursor on its last row; the caller repositions it.
    for (int position = 0; position < cursor.getCount(); position++) {
      cursor.moveToPosition(position);
      final int id = cursor.getInt(idIndex);
      sorted.put(((long) id << 32) | cursor.getInt(seqIndex),
              new ForeignKeyColumn(id, cursor.getString(fromIndex), cursor.getString(toIndex)));
    }
    return new ArrayList<ForeignKeyColumn>(sorted.values());
  }

  /** The columns and orders of one index, or null when PRAGMA index_xinfo can't describe it. */
  private static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
    final Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
    try {
      final int seqnoIndex = cursor.getColumnIndex("seqno");
      final int cidIndex = cursor.getColumnIndex("cid");
      final int nameIndex = cursor.getColumnIndex("name");
      final int descIndex = cursor.getColumnIndex("desc");
      // Returning null here makes the caller treat the whole index set as unknown.
      if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
        return null;
      }
      final TreeMap<Integer, String> columns = new TreeMap<Integer, String>();
      final TreeMap<Integer, String> orders = new TreeMap<Integer, String>();
      while (cursor.moveToNext()) {
        // cid < 0 is the rowid, not a column of the index
        if (cursor.getInt(cidIndex) < 0) {
          continue;
        }
        final int seqno = cursor.getInt(seqnoIndex);
        // Keying by seqno keeps columns in index order whatever the row order, and orders stays
        // aligned with columns.
        columns.put(seqno, cursor.getString(nameIndex));
        // A desc value above 0 means the column is sorted descending.
        orders.put(seqno, cursor.getInt(descIndex) > 0 ? "DESC" : "ASC");
      }
      return new TableInfo.Index(name, unique, new ArrayList<String>(columns.values()),
              new ArrayList<String>(orders.values()));
    } finally {
      cursor.close();
    }
  }
}
