/*
 * Lays out notification preferences as two rows per notification type. The even row shows the type
 * title and its first communication option, and the odd row shows its second option or nothing.
 * Rows bind the shared NotificationTypeModels objects directly, so switches toggled in
 * NotificationViewHolder change these same objects.
 */
package app.android.seven.lutrijabih.sportsbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPreferenceNotificationBinding
import app.android.seven.lutrijabih.sportsbook.adapter.viewholder.NotificationViewHolder
import app.android.seven.lutrijabih.sportsbook.mapper.NotificationTypeModels

class NotificationAdapter(val dataList: NotificationTypeModels) :
    RecyclerView.Adapter<NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemPreferenceNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        // Three types give six rows; position 5 maps to type (5 - 1) / 2 = 2 and its second
        // option.
        return dataList.notificationTypeModels.size * 2
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Even rows read option index 0 without a check, so they rely on each type having at least
        // one communication option.
        if (position % 2 == 0) {
            holder.bind(
                dataList.notificationTypeModels[position / 2].notificationTypeId,
                dataList.notificationTypeModels[position / 2].notificationTypeCommunicationTypeModels[0],
                dataList.notificationTypeModels[position / 2]
            )
        } else {
            // A type with one option still gets its odd row, which is bound with nulls so the
            // holder hides both the title and the switch.
            if (dataList.notificationTypeModels[(position - 1) / 2].notificationTypeCommunicationTypeModels.size > 1) {
                holder.bind(
                    "",
                    dataList.notificationTypeModels[(position - 1) / 2].notificationTypeCommunicationTypeModels[1],
                    dataList.notificationTypeModels[(position - 1) / 2]
                )
            } else holder.bind("", null, null)
        }
    }
}
