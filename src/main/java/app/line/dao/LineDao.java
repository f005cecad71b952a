/*
 * Reads, bulk-inserts and clears Line records through Kotlin suspend signatures, each returning
 * its result or a suspension marker.
 */
package app.line.dao;

import lineinfo.Line;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LineDao {

    Object getAll(Continuation<? super List<Line>> cont);

    Object insertAll(List<Line> lines, Continuation<? super Unit> cont);

    Object deleteAll(Continuation<? super Unit> cont);

}
