/*
 * Spinner adapter over BranchData; each row shows placeName and address joined by a space. Rows
 * are recycled through a tag that holds an ItemRowHolder, and the dropdown reuses getView. With
 * empty data, getCount reports one row and getItem returns null, and getView renders that case as
 * fixed text. updateList refills the same mutable list in place.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.sportsbook.mapper.BranchData

class SpinnerPayoutBranchesAdapter(
  mContext: Context,
  layoutRes: Int,
  val data:MutableList<BranchData>
) : ArrayAdapter<BranchData>(mContext, layoutRes) {
  private class ItemRowHolder(row: View?) {
    /**
     * Caches the label lookup so recycled rows skip findViewById. The cast throws if the inflated
     * layout lacks tv_spinner_txt.
     */
    val label: TextView = row?.findViewById(R.id.tv_spinner_txt) as TextView

  }
  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View? {
    val holder: ItemRowHolder
    val view: View?
    if (convertView == null) {
      view = LayoutInflater.from(context).inflate(R.layout.item_spinner_simple, parent, false)
      holder = ItemRowHolder(view)
      view?.tag = holder
    } else {
      view = convertView
      // Relies on every convertView having been created and tagged by the branch above.
      holder = convertView.tag as ItemRowHolder
    }
    val item = getItem(position)
    if (item != null) {
      holder.label.text = item.placeName+" "+item.address
    } else {
      // Empty list shows a single placeholder row
      holder.label.text = "Nema rezultata"
    }
    return view
  }

  override fun getDropDownView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View? {
    return getView(position, convertView, parent)
  }

  override fun getItem(position: Int): BranchData? {
    // Null only for an empty list. Position 0 then stands for the placeholder row.
    return if (data.isNotEmpty()) data[position] else null
  }

  override fun getCount(): Int {
    // E.g. 0 branches gives 1 row and 5 branches give 5 rows.
    return if (data.isEmpty()) 1 else data.size
  }

  fun updateList(newData: List<BranchData>) {
    // Mutates the list passed to the constructor, so callers holding that list see the new
    // contents.
    data.clear()
    data.addAll(newData)
    notifyDataSetChanged()
  }

}
