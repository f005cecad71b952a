package app.models;

import java.util.List;

import lineinfo.Line;

/**
 * What the line selection screen shows: the lines to choose from and the line already chosen
 * (null when none is).
 */
public final class LineSelectionModel {
    public final List<Line> lines;
    public final Line selectedLine;

    public LineSelectionModel(List<Line> lines, Line selectedLine) {
        this.lines = lines;
        this.selectedLine = selectedLine;
    }
}
