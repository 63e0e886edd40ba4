package app.android.seven.lutrijabih.sportsbook.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.android.seven.lutrijabih.sportsbook.mapper.LimitTypes

/**
 * Spinner of limit types. Each row shows the type's displayName; the spinner's selected item is
 * the LimitTypes itself, whose name AddRestrictionDialog sends.
 */
class RestrictionSpinnerAdapter(context: Context, layoutResource: Int, limitTypes: List<LimitTypes>)
    : ArrayAdapter<LimitTypes>(context, layoutResource, limitTypes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    private fun label(view: View, position: Int): View {
        (view as TextView).text = getItem(position)?.displayName
        return view
    }
}
