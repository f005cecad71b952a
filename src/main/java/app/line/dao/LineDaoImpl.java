/*
 * Implements LineDao over Room for the linea table. insertAll and deleteAll each run one
 * transaction on the database's transaction executor. getAll runs its query inline when the
 * calling thread already holds an open transaction, and otherwise runs it on the query executor.
 * Calls go through execute, which suspends via withContext. The insert adapter and the delete
 * statement are built once per instance and reused across calls.
 */
package app.line.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import lineinfo.Line;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

public final class LineDaoImpl implements LineDao {
    public final RoomDatabase database;
    /**
     * Compiles the insert once and reuses it for every row. INSERT OR IGNORE skips a row that hits
     * a UNIQUE or PRIMARY KEY conflict, so the batch does not fail.
     */
    public final EntityInsertionAdapter<Line> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public LineDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<Line>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL. If id is an integer primary key, SQLite
                // then picks a new rowid: a Line with id 0 gets a fresh id, while one with id 7
                // keeps 7.
                return "INSERT OR IGNORE INTO `linea` (`id`,`line_master_id`,`description`,`company_description`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Line value) {
                // Parameter indexes are 1-based and follow the column order in createQuery, so
                // reordering only one side binds values to the wrong columns.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.lineMasterId);
                // Null strings are bound explicitly as SQL NULL rather than passed to bindString.
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                if (value.companyDescription == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.companyDescription);
                }
            }
        };
        new AtomicBoolean(false);
        // One compiled DELETE is shared across calls. Every acquire must be matched by a release
        // on each path so the statement can be reused.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM linea";
            }
        };
    }

    @Override
    public Object insertAll(final List<Line> lines, final Continuation<? super Unit> cont) {
        return execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LineDaoImpl.this.database.assertNotSuspendingTransaction();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back, so either the whole list is stored or none of it is.
                LineDaoImpl.this.database.beginTransaction();
                try {
                    LineDaoImpl.this.insertAdapter.insert(lines);
                    LineDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LineDaoImpl.this.database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> cont) {
        return execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released after it
                // ends, on both the success path and the error path.
                final SupportSQLiteStatement stmt = deleteStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                final Unit result;
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    database.endTransaction();
                    deleteStatement.release(stmt);
                    throw t;
                }
                database.endTransaction();
                deleteStatement.release(stmt);
                return result;
            }
        }, cont);
    }

    @Override
    public Object getAll(Continuation<? super List<Line>> cont) {
        // Reuses a pooled query object when one is free
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM linea", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<List<Line>> _callable = new Callable<List<Line>>() {
            @Override
            public List<Line> call() throws Exception {
                final Cursor _cursor = database.query(_statement, null);
                try {
                    // Columns are looked up by name once, so the order in which SELECT * returns
                    // them doesn't matter. A missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLineMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_master_id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCompanyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "company_description");
                    // The list is sized from the row count, and zero rows yield an empty list
                    // rather than null.
                    final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Line _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpLineMasterId;
                        _tmpLineMasterId = _cursor.getLong(_cursorIndexOfLineMasterId);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpCompanyDescription;
                        if (_cursor.isNull(_cursorIndexOfCompanyDescription)) {
                            _tmpCompanyDescription = null;
                        } else {
                            _tmpCompanyDescription = _cursor.getString(_cursorIndexOfCompanyDescription);
                        }
                        _item = new Line(_tmpId,_tmpLineMasterId,_tmpDescription,_tmpCompanyDescription);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        Object result;
        // Android SQLite transactions are tied to their thread, so a caller that already holds one
        // has the query run here to read inside it. The list is then returned directly instead of
        // suspending.
        if (database.isOpen() && database.inTransaction()) {
            // call() declares Exception; the query itself throws no checked one
            try {
                result = _callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // Runs the query on the database's executor and suspends until it finishes
            result = execute(database, false, _callable, cont);
        }
        return result;
    }

    /**
     * Runs the callable on the database's query executor (its transaction executor when
     * inTransaction), suspending the caller until it returns.
     */
    static <R> Object execute(final RoomDatabase db, boolean inTransaction, final Callable<R> callable,
                              Continuation<? super R> cont) {
        // The lambda runs on the chosen executor, wrapped as a dispatcher. withContext returns the
        // callable's value, or the suspension marker while the work is still running, and resumes
        // cont when it ends.
        return BuildersKt.withContext(
                ExecutorsKt.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor()),
                new Function2<CoroutineScope, Continuation<? super R>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super R> c) {
                        try {
                            return callable.call();
                        } catch (RuntimeException e) {
                            // Unchecked exceptions pass through unchanged. Checked ones from
                            // call() are wrapped in RuntimeException because invoke cannot declare
                            // them.
                            throw e;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }, cont);
    }
}
