/*
 * Holder for a row that shows its inflated view as is; its bind sets nothing.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Blank RecyclerView item; binds nothing
 */
class EmptyItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(){}
}
