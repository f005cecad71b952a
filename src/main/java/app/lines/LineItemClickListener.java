package app.lines;

import android.view.View;
import android.widget.AdapterView;

import w.e_2;

public final class LineItemClickListener implements AdapterView.OnItemClickListener {
    public final LineSelectorDialogFragment dialog;
    public final LineListAdapter lineAdapter;

    public LineItemClickListener(LineSelectorDialogFragment dialog, LineListAdapter lineAdapter) {
        this.dialog = dialog;
        this.lineAdapter = lineAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        LineSelectorDialogFragment dialog = this.dialog;
        LineListAdapter lineAdapter = this.lineAdapter;
        e_2.f(dialog, "this$0");
        e_2.f(lineAdapter, "$lineAdapter");
        // The position indexes visibleLines, the filtered list, so a click after filtering picks
        // the line actually shown. The listener runs before the dialog closes.
        dialog.listener.onLineSelected(lineAdapter.visibleLines.get(i));
        dialog.dismiss();
    }
}
