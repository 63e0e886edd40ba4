/*
 * Binds one system-bet option row, building its label from fixCount, n and max, showing the
 * combination count, and reporting taps to the callback with n and the checked state.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.SystemItemBinding
import app.android.seven.lutrijabih.live.maper.LiveSystemItem
import app.android.seven.lutrijabih.utils.remove

class LiveSystemHolder(
    private val binding: SystemItemBinding,
    private val systemClickListener: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(systemItem: LiveSystemItem) {
        // remove() is called on the stake field for every system row.
        binding.etSystemStake.remove()

        // For example, fixCount 2, n 3 and max 5 give "2" plus the fix string, then " + 3/5";
        // fixCount 0 gives just "3/5".
        if(systemItem.fixCount > 0){
            binding.acbSystemOption.text = String.format("%s + %s/%s",
                    (systemItem.fixCount.toString() + binding.root.context.resources.getString(R.string.general_bet_fix)),
                    systemItem.n.toString(),
                    systemItem.max.toString())
        } else {
            binding.acbSystemOption.text = String.format("%s/%s",
                    systemItem.n.toString(),
                    systemItem.max.toString())
        }

        binding.tvNumberOfCombinations.text = String.format(binding.root.context.getString(R.string.short_combinations), systemItem.comboNum)
        // The checked state is set from the item on each bind, so a recycled row does not keep a
        // previous item's state.
        binding.acbSystemOption.isChecked = systemItem.isSelected
        binding.acbSystemOption.setOnClickListener {
            // isChecked is read at click time, so the callback gets the option's state as it
            // stands after the tap.
            systemClickListener.invoke(systemItem.n, binding.acbSystemOption.isChecked)
        }

    }

}
