package app.android.seven.lutrijabih.live.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * GridLayoutManager for lists whose data is swapped from socket updates while a layout pass may
 * still run on the old item count; the "Inconsistency detected" IndexOutOfBoundsException of
 * such a pass is logged instead of crashing, and the next layout pass draws the new data.
 */
class WrapGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}
