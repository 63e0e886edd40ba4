/*
 * Builds a fixed five-row settings menu, each row showing an icon and a title and opening a screen
 * through HeaderPreferenceCallback when tapped. Binding picks the icon and text from the row
 * index, and a tap maps the same index to a callback method. The row count and both position
 * switches must stay in step, because the index is the only link between what a row shows and what
 * it opens.
 */
package app.android.seven.lutrijabih.sportsbook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemHeaderSettingsBinding
import app.android.seven.lutrijabih.utils.HeaderPreferenceCallback

class HeaderPreferenceAdapter(val callback: HeaderPreferenceCallback) : RecyclerView.Adapter<HeaderPreferenceAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemHeaderSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Always five rows, matching positions 0 to 4 in onBind and onClick; a larger count would
     * leave extra rows showing whatever their recycled view last held.
     */
    override fun getItemCount() = 5


    inner class HeaderViewHolder(private val binding: ItemHeaderSettingsBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The listener is set once per holder, not on each bind, so the position is read when
            // the tap happens rather than captured when the row was bound.
            binding.root.setOnClickListener(this)
        }

        fun onBind(position: Int) = with(binding) {
            when (position) {
                0 -> {
                    itemHeaderIconImageview.setImageResource(R.drawable.ic_nav_user)
                    itemHeaderTitleTextview.text = root.context.resources.getString(R.string.general_personal_data)
                }
                1 -> {
                    itemHeaderIconImageview.setImageResource(R.drawable.ic_nav_contact_user)
                    itemHeaderTitleTextview.text = root.context.resources.getString(R.string.general_contact_data)
                }
                2 -> {
                    itemHeaderIconImageview.setImageResource(R.drawable.ic_notifications)
                    itemHeaderTitleTextview.text = root.context.resources.getString(R.string.pref_header_notifications)
                }
                3 -> {
                    itemHeaderIconImageview.setImageResource(R.drawable.ic_block)
                    itemHeaderTitleTextview.text = root.context.resources.getString(R.string.pref_header_restriction)
                }
                4 -> {
                    itemHeaderIconImageview.setImageResource(R.drawable.ic_power)
                    itemHeaderTitleTextview.text = root.context.resources.getString(R.string.pref_header_self_destruction)
                }
            }
        }

        override fun onClick(view: View) {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION while the holder is detached or
            // waiting for layout; that value matches no branch, so such a tap opens nothing.
            when (absoluteAdapterPosition) {
                0 -> callback.openUpdateUserPersonalDataFragment()
                1 -> callback.openUpdateUserContactDataFragment()
                2 -> callback.openNotificationFragment()
                3 -> callback.openRestrictionFragment()
                4 -> callback.openSelfDestructionFragment()
            }
        }
    }
}
