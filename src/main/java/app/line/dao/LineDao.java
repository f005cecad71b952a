package app.line.dao;

import entity.Line;

import java.util.List;

import qg.p_2;

import tg.d_2;

/**
 * Lines are read, inserted and cleared only as whole lists here.
 */
public interface LineDao {

    Object getAll(d_2<? super List<Line>> cont);

    Object insertAll(List<Line> lines, d_2<? super p_2> cont);

    Object deleteAll(d_2<? super p_2> cont);

}
