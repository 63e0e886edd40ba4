/*
 * Renders one notification preference row, made of an optional type title above an optional on/off
 * switch, and writes switch changes back into the bound models. bind keeps references to the
 * option and its parent type. The switch listener, registered once at construction, sets the
 * option's selected flag and then sets the parent's flag to true when any of its options is
 * selected.
 */
package app.android.seven.lutrijabih.sportsbook.adapter.viewholder

import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.ItemPreferenceNotificationBinding
import app.android.seven.lutrijabih.sportsbook.mapper.NotificationData
import app.android.seven.lutrijabih.sportsbook.mapper.NotificationModel

import timber.log.Timber

class NotificationViewHolder(private val binding: ItemPreferenceNotificationBinding) : RecyclerView.ViewHolder(binding.root),
    CompoundButton.OnCheckedChangeListener {

    private var mNotificationData: NotificationModel? = null
    private var mNData: NotificationData? = null

    init {
        binding.itemNotificationDescriptionSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * The models are stored before isChecked is set, because setting isChecked calls
     * onCheckedChanged when the state changes; in this order that callback writes to the row now
     * being bound, not to the one shown before.
     */
    fun bind(title: String, notification: NotificationModel?, nTypeModels: NotificationData?) = with(binding) {
        mNotificationData = notification
        mNData = nTypeModels

        if (title == "") itemNotificationTypeTextview.visibility = View.GONE
        else {
            // recycled holders may have hidden the title before
            itemNotificationTypeTextview.visibility = View.VISIBLE
            itemNotificationTypeTextview.text = getNotificationTitle(title)
        }

        if (notification != null) {
            itemNotificationDescriptionSwitch.visibility = View.VISIBLE
            itemNotificationDescriptionSwitch.text = notification.communicationTypeId
            itemNotificationDescriptionSwitch.isChecked = notification.selected
        } else {
            itemNotificationDescriptionSwitch.visibility = View.GONE
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        Timber.i(checked.toString())

        mNotificationData?.selected = checked
        var isEnabledParent = false

        mNData?.let {
            it.notificationTypeCommunicationTypeModels?.let { commTypeModels ->
                for (comType in commTypeModels)
                    if (comType.selected) {
                        isEnabledParent = true; break
                    }
            }
        }
        // With two options where only the second is selected, turning that one off leaves none
        // selected, so the parent becomes false.
        mNData?.selected = isEnabledParent
    }

    /**
     * Maps known event keys to display labels; any other key gives an empty label while the title
     * view stays visible.
     */
    private fun getNotificationTitle(title: String) = when (title) {
        "LoginSuccess"    -> "Uspješan login"
        "LoginFailed"     -> "Neuspješan login"
        "PayoutCompleted" -> "Uspješna isplata"
        "PayinCompleted"  -> "Uspješna uplata"
        "PayinStorn"      -> "Stornirana uplata"
        else              -> ""
    }
}
