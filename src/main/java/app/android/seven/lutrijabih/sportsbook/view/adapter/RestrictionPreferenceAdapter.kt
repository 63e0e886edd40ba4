/*
 * Binds a list of ActiveLimits to RecyclerView rows. The row count equals the list size, and
 * binding a position reads the same index from the list.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemSettingsRestrictionsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveLimits
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.RestrictionViewHolder

/**
 * Holds a fixed list of active limits, one RestrictionViewHolder row each. New data needs a new
 * adapter.
 */
class RestrictionPreferenceAdapter(
  val dataList:List<ActiveLimits>
):RecyclerView.Adapter<RestrictionViewHolder>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RestrictionViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored, so
    // every row uses this one layout.
    val binding = ItemSettingsRestrictionsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return RestrictionViewHolder(binding = binding)
  }

  override fun onBindViewHolder(
    holder: RestrictionViewHolder,
    position: Int
  ) {
    holder.bind(dataList[position])
  }

  /**
   * An empty list shows no rows and never calls onBindViewHolder.
   */
  override fun getItemCount(): Int =dataList.size
}
