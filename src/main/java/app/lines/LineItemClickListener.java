/*
 * Handles a tap on a row of the line-picker list by reporting that row's line to the dialog's
 * listener and then closing the dialog.
 */
package app.lines;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class LineItemClickListener implements AdapterView.OnItemClickListener {
    public final LineSelectorDialogFragment dialog;
    public final LineListAdapter lineAdapter;

    public LineItemClickListener(LineSelectorDialogFragment dialog, LineListAdapter lineAdapter) {
        this.dialog = dialog;
        this.lineAdapter = lineAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        LineSelectorDialogFragment dialog = this.dialog;
        LineListAdapter lineAdapter = this.lineAdapter;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(lineAdapter, "$lineAdapter");
        // getItem(position) maps the tapped row through the same adapter the list shows. The
        // listener is called before dismiss, so it receives the line while the dialog is still
        // open.
        dialog.listener.onLineSelected(lineAdapter.getItem(position));
        dialog.dismiss();
    }
}
