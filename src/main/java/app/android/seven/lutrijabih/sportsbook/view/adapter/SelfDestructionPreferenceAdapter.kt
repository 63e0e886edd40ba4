/*
 * Read-only RecyclerView adapter over a fixed list of ActiveTurnOff entries. Each row inflates
 * ItemSettingsSelfdestructionBinding, and SelfDestructionViewHolder.bind draws it.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemSettingsSelfdestructionBinding
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveTurnOff
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.SelfDestructionViewHolder

class SelfDestructionPreferenceAdapter(
  val dataList:List<ActiveTurnOff>
):RecyclerView.Adapter<SelfDestructionViewHolder>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SelfDestructionViewHolder {
    val binding = ItemSettingsSelfdestructionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return SelfDestructionViewHolder(binding = binding)
  }

  override fun onBindViewHolder(
    holder: SelfDestructionViewHolder,
    position: Int
  ) {
    // The index is always within dataList, because getItemCount reports its size.
    holder.bind(dataList[position])
  }

  /**
   * There is no method here that refreshes the rows; the count always follows dataList.
   */
  override fun getItemCount(): Int =dataList.size
}
