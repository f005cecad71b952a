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

import dao.TmiDao;
import dao.TmiDao_Impl;

import t1.e_2;
import t1.j_2;
import t1.o_2;

/**
 * Single table, `linea`. On open, its real schema is compared with the expected one.
 */
public final class TmiRoomDatabase_Impl extends TmiRoomDatabase {
  public volatile TmiDao_Impl _lineDao;

  @Override
  public final w1.c_2 c(e_2 configuration) {
    final o_2 _openCallback = new o_2(configuration, new o_2.a_2() {
      @Override
      public final o_2.b_2 a(x1.a_2 _db) {
        final HashMap<String, v1.c_2.a_2> _columnsLinea = new HashMap<String, v1.c_2.a_2>(4);
        // id is the only primary-key column (position 1). Every other column has position 0,
        // meaning it is not part of the key.
        _columnsLinea.put("id", new v1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLinea.put("line_master_id", new v1.c_2.a_2("line_master_id", "INTEGER", true, 0, null, 1));
        _columnsLinea.put("description", new v1.c_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsLinea.put("company_description", new v1.c_2.a_2("company_description", "TEXT", false, 0, null, 1));
        final HashSet<v1.c_2.b_2> _foreignKeysLinea = new HashSet<v1.c_2.b_2>(0);
        final HashSet<v1.c_2.d_2> _indicesLinea = new HashSet<v1.c_2.d_2>(0);
        final v1.c_2 _infoLinea = new v1.c_2(_columnsLinea, _foreignKeysLinea, _indicesLinea);

        // Columns currently stored in the database
        final HashMap<String, v1.c_2.a_2> _existingColumns = new HashMap<String, v1.c_2.a_2>();
        final Cursor _columnsCursor = _db.a("PRAGMA table_info(`linea`)");
        try {
          // With no result columns the map stays empty. The comparison below then fails, so a
          // missing table is reported as a mismatch.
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
              _existingColumns.put(_name, new v1.c_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // Foreign keys currently stored in the database
        final HashSet<v1.c_2.b_2> _existingForeignKeys = new HashSet<v1.c_2.b_2>();
        final Cursor _foreignKeysCursor = _db.a("PRAGMA foreign_key_list(`linea`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // Column pairs for all keys are read up front. Each key below gathers its pairs by
          // matching id.
          final ArrayList<v1.c_2.c_3> _foreignKeyColumns = v1.c_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // foreign_key_list returns one row per column of a key. Taking only seq 0 adds each
            // key once, with all its columns.
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (v1.c_2.c_3 _column : _foreignKeyColumns) {
                if (_column.g == _id) {
                  _fromColumns.add(_column.i);
                  _toColumns.add(_column.j);
                }
              }
              _existingForeignKeys.add(new v1.c_2.b_2(_foreignKeysCursor.getString(_tableIndex),
                      _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                      _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // Indices currently stored in the database; null when they cannot be read
        HashSet<v1.c_2.d_2> _existingIndices = null;
        final Cursor _indicesCursor = _db.a("PRAGMA index_list(`linea`)");
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<v1.c_2.d_2>();
            while (_indicesCursor.moveToNext()) {
              // Only indices from CREATE INDEX (origin "c") are compared. Those implied by UNIQUE
              // or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final v1.c_2.d_2 _index = v1.c_2.b(_db, _indicesCursor.getString(_nameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              // A single unreadable index discards the whole set instead of comparing a partial
              // one.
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

        final v1.c_2 _existingLinea = new v1.c_2(_existingColumns, _existingForeignKeys, _existingIndices);
        // On mismatch the message lists both schemas so the difference can be seen. It returns
        // false instead of throwing.
        if (!_infoLinea.equals(_existingLinea)) {
          return new o_2.b_2("linea(com.quadero.tmiapp.main.trip_validation.card_reading.linea_list.model.Linea).\n"
                  + " Expected:\n" + _infoLinea + "\n"
                  + " Found:\n" + _existingLinea, false);
        }
        return new o_2.b_2(null, true);
      }
    });
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked after the callback is built. A null context fails here, before any helper is
    // created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new x1.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public final j_2 b() {
    // No shadow tables or views; "linea" is the only table watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new j_2(this, _shadowTablesMap, _viewTables, "linea");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> f() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TmiDao needs no type converters.
    _typeConvertersMap.put(TmiDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends u1.a_2>> e() {
    final Set<Class<? extends u1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List d() {
    // No migrations are registered.
    return Arrays.asList(new u1.b_2[0]);
  }

  @Override
  public final TmiDao getTmiDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the lock
    // ensures only one TmiDao_Impl is ever created.
    if (_lineDao != null) {
      return _lineDao;
    } else {
      synchronized(this) {
        if(_lineDao == null) {
          _lineDao = new TmiDao_Impl(this);
        }
        return _lineDao;
      }
    }
  }
}
