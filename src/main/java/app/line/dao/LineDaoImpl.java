package app.line.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import e2.l_2;

import entity.Line;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import l4.i_2;
import l4.n_2;
import l4.p_2;
import l4.r_2;
import l4.s_2;

import n4.b_2;

import rj.a0_2;
import rj.a1_2;
import rj.f1_2;
import rj.j_2;

import tg.d_2;
import tg.f_2;

public final class LineDaoImpl implements LineDao {
    public final n_2 database;
    public final i_2<Line> insertAdapter;
    public final r_2 deleteStatement;

    public LineDaoImpl(n_2 __db) {
        this.database = __db;
        this.insertAdapter = new i_2<Line>(__db) {
            @Override
            public String c() {
                // Rows clashing with an existing key are skipped, not replaced; nullif(?, 0)
                // stores an id of 0 as NULL.
                return "INSERT OR IGNORE INTO `linea` (`id`,`line_master_id`,`description`,`company_description`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new r_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM linea";
            }
        };
    }

    @Override
    public Object insertAll(final List<Line> lines, final d_2<? super qg.p_2> cont) {
        return l4.f_2.a(this.database, true, new Callable<qg.p_2>() {
            @Override
            public qg.p_2 call() throws Exception {
                LineDaoImpl.this.database.a();
                // The call after insertAll runs only when every row went in without throwing; j()
                // runs in finally either way.
                LineDaoImpl.this.database.i();
                try {
                    LineDaoImpl.this.insertAdapter.e(lines);
                    LineDaoImpl.this.database.d.N0().B0();
                    return qg.p_2.a;
                } finally {
                    LineDaoImpl.this.database.j();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteAll(final d_2<? super qg.p_2> cont) {
        return l4.f_2.a(database, true, new Callable<qg.p_2>() {
            @Override
            public qg.p_2 call() throws Exception {
                // The statement is taken before the work starts so that both paths below can hand
                // it back.
                final q4.e_2 stmt = deleteStatement.a();
                database.a();
                database.i();
                final qg.p_2 result;
                try {
                    stmt.N();
                    database.d.N0().B0();
                    result = qg.p_2.a;
                } catch (Throwable t) {
                    // On failure j() and deleteStatement.d(stmt) both run before the error is
                    // rethrown.
                    database.j();
                    deleteStatement.d(stmt);
                    throw t;
                }
                database.j();
                // The flag is cleared only when stmt is the object held in deleteStatement.c.
                if (stmt == deleteStatement.c) {
                    deleteStatement.a.set(false);
                }
                return result;
            }
        }, cont);
    }

    @Override
    public Object getAll(d_2<? super List<Line>> cont) {
        // Reuses a pooled query object when one is free
        final TreeMap<Integer, p_2> pool = p_2.F;
        p_2 acquired;
        synchronized (pool) {
            // Takes the smallest-keyed pooled object with key 0 or more and removes it under the
            // pool lock, so no other thread gets it. Its query and E are reset because a reused
            // object keeps the values from its previous use.
            Map.Entry<Integer, p_2> entry = pool.ceilingEntry(0);
            if (entry != null) {
                pool.remove(entry.getKey());
                acquired = entry.getValue();
                acquired.x = "SELECT * FROM linea";
                acquired.E = 0;
            } else {
                acquired = null;
            }
        }
        // Empty pool: a fresh object is made with the same query.
        if (acquired == null) {
            acquired = new p_2(0);
            acquired.x = "SELECT * FROM linea";
            acquired.E = 0;
        }
        final p_2 _statement = acquired;
        CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<List<Line>> _callable = new Callable<List<Line>>() {
            @Override
            public List<Line> call() throws Exception {
                final Cursor _cursor = database.l(_statement, null);
                try {
                    // Column positions are looked up once by name, before any row is read.
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfLineMasterId = b_2.a(_cursor, "line_master_id");
                    final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
                    final int _cursorIndexOfCompanyDescription = b_2.a(_cursor, "company_description");
                    // Sized to the row count so the list does not regrow while rows are added.
                    final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Line _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpLineMasterId;
                        _tmpLineMasterId = _cursor.getLong(_cursorIndexOfLineMasterId);
                        final String _tmpDescription;
                        // Both description columns may be NULL and reach Line as null.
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
                    // Runs even if reading a row throws, so the cursor is closed and m() is called
                    // on every path.
                    _cursor.close();
                    _statement.m();
                }
            }
        };
        Object result;
        // The query runs on the calling thread only when both k() and h() hold; otherwise it goes
        // to the dispatcher below.
        if (database.k() && database.h()) {
            // call() declares Exception; the query itself throws no checked one
            try {
                result = _callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // Runs the query on the database's dispatcher and suspends until it finishes
            f_2 context = cont.d();
            s_2 transactionElement = context.h(s_2.x);
            a0_2 dispatcher = l_2.m(database);
            j_2 cancellable = new j_2<>(ug.b_2.g(cont), 1);
            cancellable.r();
            f1_2 job = gg.a_2.t(a1_2.x, dispatcher, 0, new l4.e_2(_callable, cancellable, null), 2, null);
            cancellable.L(new l4.d_2(cancellationSignal, job));
            result = cancellable.q();
            ug.a_2 suspended = ug.a_2.COROUTINE_SUSPENDED;
        }
        return result;
    }
}
