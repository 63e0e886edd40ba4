/*
 * Lets the user pick one date or a date range in a calendar and returns the choice as epoch millis
 * in a result Intent. Caller extras set the selection mode and optional bounds. onCreate reads the
 * mode, then setupWidgets builds the calendar, wires the listeners and fills the from/to labels.
 * Confirm packs the selection under the same start/end keys used for input, while the toolbar
 * navigation button cancels.
 */
package app.android.seven.lutrijabih.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityDateRangePickerBinding
import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.clearSelectedDates
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class DateRangePickerActivity : AppCompatActivity() {

    /**
     * These extra keys serve both the input bounds and the output result; only a mode of 1 gives
     * single selection, and any other value gives a range.
     */
    companion object {
        const val KEY_START_TIME_IN_MILLIS = "start_time"
        const val KEY_END_TIME_IN_MILLIS = "end_time"
        const val SINGLE_SELECTION_MODE = 1
        const val KEY_SELECTION_MODE = "selection_mode"
        const val DATE_RANGE_REQ: Int = 1155
    }

    private var selectionMode: Int = 0
    /**
     * Inflated on first access, which is setContentView in onCreate on the main thread, so no
     * locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDateRangePickerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarDateRange)
        supportActionBar?.title = ""
        // Missing extras give 0, which selects range mode.
        selectionMode = intent.extras?.getInt(KEY_SELECTION_MODE) ?: 0
        setupWidgets()
    }

    private fun setupWidgets() {
        binding.apply {
            // A bound of 0 or less counts as absent: with no start the minimum is two years before
            // now, and with no end the maximum is one day after now.
            val startSelectedDate = intent.extras?.getLong(KEY_START_TIME_IN_MILLIS) ?: 0
            val endSelectedDate = intent.extras?.getLong(KEY_END_TIME_IN_MILLIS) ?: 0
            val minDateCalendar: Calendar = Calendar.getInstance()
            if (startSelectedDate > 0)
                minDateCalendar.timeInMillis = startSelectedDate
            else
                minDateCalendar.add(Calendar.YEAR, -2)

            val maxDateCalendar: Calendar = Calendar.getInstance()
            if (endSelectedDate > 0)
                maxDateCalendar.timeInMillis = endSelectedDate
            else
                maxDateCalendar.add(Calendar.DATE, 1)
            calendarPickerView.init(minDateCalendar.time, maxDateCalendar.time)
                .inMode(
                    if (selectionMode == SINGLE_SELECTION_MODE) CalendarPickerView.SelectionMode.SINGLE
                    else CalendarPickerView.SelectionMode.RANGE
                )

            // Today is selected before the listener is attached, so the labels are filled by the
            // explicit updateFromToText call further down.
            calendarPickerView.selectDate(Date())
            calendarPickerView.setOnDateSelectedListener(object :
                CalendarPickerView.OnDateSelectedListener {
                override fun onDateSelected(date: Date) {
                    calendarPickerView.scrollToDate(date)
                    updateFromToText()
                }

                override fun onDateUnselected(date: Date) {
                    clearFromToTxt()
                }
            })
            calendarPickerView.setOnInvalidDateSelectedListener { date: Date? ->
                this@DateRangePickerActivity.toast(
                    getString(R.string.calendar_invalid_date_range)
                )
            }
            updateFromToText()
            btnDateConfirm.setOnClickListener {
                val selectedDates = calendarPickerView.selectedDates
                var responseIntent: Intent? = null
                // A null selection sets no result and an empty one sets RESULT_CANCELED, and in
                // every case the activity finishes.
                when {
                    selectedDates == null -> Unit
                    selectedDates.isEmpty() -> setResult(Activity.RESULT_CANCELED)
                    else -> {
                        responseIntent = Intent().putExtra(
                            KEY_START_TIME_IN_MILLIS,
                            selectedDates.first().time
                        )
                        // In range mode the end is the last date's getEndOfTheDay, or the first
                        // date's when only one date was picked; single mode returns only the
                        // start.
                        if (selectionMode != SINGLE_SELECTION_MODE)
                            responseIntent.putExtra(
                                KEY_END_TIME_IN_MILLIS,
                                if (selectedDates.size > 1) selectedDates.last().getEndOfTheDay().time
                                else selectedDates.first().getEndOfTheDay().time
                            )
                        setResult(Activity.RESULT_OK, responseIntent)
                    }

                }
                finish()
            }
            btnDateClear.setOnClickListener {
                calendarPickerView.clearSelectedDates()
            }
            toolbarDateRange.setNavigationOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Returns null when the picker gives no list and Unit otherwise; an empty list leaves the
     * labels unchanged, and a single date is shown in both labels.
     */
    fun updateFromToText(): Unit? = with(binding) {
        val selectedDates = calendarPickerView.selectedDates ?: return null
        if (selectedDates.isNotEmpty()) {
            tvDpDateFrom.text = selectedDates.first().formatToTHDisplay()
            tvDpDateTo.text =
                if (selectedDates.size == 1) selectedDates.first().formatToTHDisplay() else selectedDates.last()
                    .formatToTHDisplay()
        }
    }

    fun clearFromToTxt() {
        binding.apply {
            tvDpDateFrom.text = ""
            tvDpDateTo.text = ""
        }
    }

}
