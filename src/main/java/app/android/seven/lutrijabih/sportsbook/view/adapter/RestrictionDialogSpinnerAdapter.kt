/*
 * Spinner adapter that lists day counts from data. It draws both the closed spinner and its
 * dropdown rows with the platform simple_spinner_item layout. Every call inflates a new view and
 * ignores convertView. getDaysRange turns a selected position back into its day count.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class RestrictionDialogSpinnerAdapter(
  mContext: Context,
  layoutRes: Int,
  val data:ArrayList<Int>
) : ArrayAdapter<Int>(mContext, layoutRes) {

  /**
   * Needed because the superclass is built without items; without this override the spinner would
   * show no rows.
   */
  override fun getCount(): Int = data.size

  override fun getDropDownView(
    position: Int,
    convertView: View?,
    parent: ViewGroup?
  ): View {
      val view = LayoutInflater.from(context).inflate(
        android.R.layout.simple_spinner_item,
        parent,
        false)
      val label = view.findViewById<View>(android.R.id.text1) as TextView
      // The suffix depends on position, not on the value: data [1, 7, 30] gives "1 dan", "7 dana",
      // "30 dana".
      label.text =if(position == 0) String.format("%s dan",data[position])
      else String.format("%s dana",data[position])
    return view
  }

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    val view = LayoutInflater.from(context).inflate(
      android.R.layout.simple_spinner_item,
      parent,
      false)
    val label = view.findViewById<View>(android.R.id.text1) as TextView
    label.text =if(position == 0) String.format("%s dan",data[position])
    else String.format("%s dana",data[position])
    return view
  }

  /**
   * Returns the stored value as is; positions outside data throw.
   */
  fun getDaysRange(position: Int):Int {
    return data[position]
  }
}
