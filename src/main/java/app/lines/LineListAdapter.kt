/*
 * An ArrayAdapter over Line objects that shows each line's description in a TextView and narrows
 * the shown rows by a case-insensitive substring query. It keeps the full list and a visible
 * subset: getItem, getItemId, getCount and getView all read the subset, which the inner filter
 * replaces before notifying observers.
 */
package app.lines

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import lineinfo.Line
import java.util.Locale

class LineListAdapter(
    context: Context,
    private val layoutResource: Int,
    lines: List<Line>
) : ArrayAdapter<Line>(context, layoutResource, lines) {

    private val allLines = lines
    /**
     * Starts as the full list, so positions index filtered order once a filter has run.
     */
    private var visibleLines = lines

    override fun getItem(position: Int): Line = visibleLines[position]

    override fun getItemId(position: Int): Long {
        return visibleLines[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused; the layout's root must be a TextView for either cast.
        val view = convertView as TextView? ?: LayoutInflater.from(context)
            .inflate(layoutResource, parent, false) as TextView
        view.text = visibleLines[position].description
        return view
    }

    override fun getCount(): Int = visibleLines.size

    override fun getFilter(): Filter = LineFilter()

    // Matches lines whose text or description contains the query, ignoring case.
    private inner class LineFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Lowercasing the query and both texts with Locale.ROOT makes "Ab" match the
            // description "Cab".
            val query = constraint?.toString()?.lowercase(Locale.ROOT)
            val results = FilterResults()
            // A null or empty query restores every line.
            val filtered = if (query.isNullOrEmpty()) {
                allLines
            } else {
                allLines.filter { line ->
                    line.description.lowercase(Locale.ROOT).contains(query)
                    || (line.companyDescription?.lowercase(Locale.ROOT)?.contains(query) ?: false)
                }
            }
            results.values = filtered
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            val filtered = filterResults.values as List<Line>
            // Filter calls this on the UI thread, so swapping the list here is safe for the views.
            visibleLines = filtered
            notifyDataSetChanged()
        }
    }
}
