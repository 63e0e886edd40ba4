/*
 * Single-choice list of radio buttons, one per monthsSpan entry, each shown as a whole number.
 * lastPosition in the adapter holds the chosen row. A click updates it and rebinds the old and new
 * rows, so only one button stays checked. selectedItem exposes that index.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemDialogRestrictionsBinding

class SelfDestructionDialogAdapter(
  private val monthsSpan:FloatArray
  ):RecyclerView.Adapter<SelfDestructionDialogAdapter.SelfDestructionDialogViewHolder>() {
    /**
     * -1 means no choice yet. Every inner holder reads and writes this field.
     */
    private var lastPosition = -1

  inner class SelfDestructionDialogViewHolder(
    private val binding : ItemDialogRestrictionsBinding
  ):RecyclerView.ViewHolder(binding.root), View.OnClickListener{

    private var oldestPosition = -1
    fun bind(value:Float) {
          binding.itemDialogChoosenRadiobutton.setOnClickListener(this)
          // toInt truncates, so 6.9f is shown as "6".
          binding.itemDialogChoosenRadiobutton.text = value.toInt().toString()
          binding.itemDialogChoosenRadiobutton.isChecked = absoluteAdapterPosition == lastPosition
    }

    override fun onClick(v: View?) {
      // Save the previous choice before overwriting it, so its row can be rebound unchecked.
      oldestPosition = lastPosition
      lastPosition = absoluteAdapterPosition
      // With no earlier choice there is no row to clear.
      if(oldestPosition != -1)
      notifyItemChanged(oldestPosition)
      notifyItemChanged(lastPosition)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SelfDestructionDialogViewHolder {
    val binding = ItemDialogRestrictionsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return SelfDestructionDialogViewHolder(binding = binding)
  }

  override fun onBindViewHolder(
    holder: SelfDestructionDialogViewHolder,
    position: Int
  ) {
    holder.bind(monthsSpan[position])
  }

  override fun getItemCount(): Int = monthsSpan.size

  /**
   * Stays -1 until the first click.
   */
  val selectedItem: Int get() = lastPosition
}
