// Stand-in for CalendarPickerView.clearSelectedDates(), which the app calls but which no release of
// com.squareup:android-times-square on Maven Central (1.6.5 is the last) has yet; it does what the
// library's later sources do: every selected cell loses its range state, the selection is cleared
// through the view's own clearOldSelections (which tells the OnDateSelectedListener of each
// unselected date), and the month list is redrawn.
package com.squareup.timessquare

import android.widget.BaseAdapter

fun CalendarPickerView.clearSelectedDates() {
    for (cell in selectedCells) {
        cell.rangeState = MonthCellDescriptor.RangeState.NONE
    }
    CalendarPickerView::class.java.getDeclaredMethod("clearOldSelections").apply { isAccessible = true }.invoke(this)
    (adapter as? BaseAdapter)?.notifyDataSetChanged()
}
