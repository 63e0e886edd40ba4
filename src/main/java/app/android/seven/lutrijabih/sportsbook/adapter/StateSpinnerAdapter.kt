/*
 * Backs a filterable dropdown of municipalities, showing each entry's name in a one-line text row.
 * The constructor list stays as the full source, while originValues holds what is currently shown
 * and drives getCount, getView and getValue. Filtering builds a new subset from the full list on a
 * worker thread and swaps it into originValues, so each query starts from all municipalities
 * rather than narrowing the previous result.
 */
package app.android.seven.lutrijabih.sportsbook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData

class StateSpinnerAdapter(context: Context, private val layoutResource: Int,
                          private val municipalities: List<MunicipalityData>)
    : ArrayAdapter<MunicipalityData>(context, layoutResource, municipalities), Filterable {
    private val filter: ArrayFilter = ArrayFilter()

    /**
     * Starts as the full list and is replaced by every published filter result.
     */
    var originValues = municipalities
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView

        // A recycled row view is reused as it is, and only its text is rewritten for the new
        // position.
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        }

        val textView: TextView = mConvertView!!.findViewById(android.R.id.text1)
        textView.text = originValues[position].name

        return mConvertView
    }

    override fun getCount() = originValues.size

    fun getValue(position: Int): MunicipalityData {
        if (position > count) return originValues[position - 1]
        return originValues[position]
    }

    override fun getFilter(): Filter = filter

    private inner class ArrayFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            val values: ArrayList<MunicipalityData> = ArrayList()
            // A null prefix yields an empty list and so an empty dropdown; otherwise matching is a
            // case-insensitive substring test, so "ar" keeps a name containing "Ar".
            if (prefix != null) {
                for (value in municipalities) {
                    if (value.name.lowercase().contains(prefix.toString().lowercase()))
                        values.add(value)
                }
            }

            results.values = values
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(prefix: CharSequence?, results: FilterResults?) {
            // Filtering runs on a worker thread; the new list is stored here, on the UI thread that
            // reads it in getCount and getView.
            originValues = results?.values as List<MunicipalityData>
            notifyDataSetChanged()
        }

    }
}
