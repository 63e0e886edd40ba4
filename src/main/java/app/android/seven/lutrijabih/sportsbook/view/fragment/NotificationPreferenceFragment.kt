/*
 * Shows the user's notification preferences and sends them back to the server when the fragment
 * leaves its activity. The presenter is injected by hand in onAttach, and notifications are
 * requested once the view exists. The presenter returns them through showNotifications, and the
 * progress callbacks swap the list with a spinner meanwhile. The same model object given to the
 * list adapter is kept in a field, and onDetach submits that object as a change request.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentNotificationPreferenceBinding
import app.android.seven.lutrijabih.sportsbook.adapter.NotificationAdapter
import app.android.seven.lutrijabih.sportsbook.mapper.NotificationTypeModels
import app.android.seven.lutrijabih.sportsbook.presenter.NotificationPresenter
import app.android.seven.lutrijabih.sportsbook.view.NotificationFragmentView
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class NotificationPreferenceFragment : Fragment(), NotificationFragmentView {
    @Inject
    lateinit var presenter: NotificationPresenter
    /**
     * Stays null until showNotifications runs, so a fragment detached before the data arrives
     * passes null to requestChangeNotification.
     */
    private var mNotificationData: NotificationTypeModels? = null
    private val binding: FragmentNotificationPreferenceBinding by viewBinding(
        FragmentNotificationPreferenceBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notification_preference, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the presenter is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getNotifications()
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun showNotifications(notificationList: NotificationTypeModels) {
        // Stores the same reference the adapter receives, so onDetach sends the object in whatever
        // state it is in at that point, not a copy.
        mNotificationData = notificationList
        binding.preferenceNotificationsRecyclerview.apply {
            layoutManager = LinearLayoutManager(activity)
            // Fixed size lets the list skip re-measuring itself when its item contents change.
            setHasFixedSize(true)
            adapter = NotificationAdapter(notificationList)
        }
    }

    override fun notificationUpdateSUccessfull() {

    }

    override fun onDetach() {
        // Runs before super.onDetach, while the fragment is still attached, so the preferences are
        // sent on every detach.
        presenter.requestChangeNotification(mNotificationData)
        super.onDetach()
    }

    override fun showProgressbar() {
        binding.apply {
            preferenceNotificationProgressbar.visibility = View.VISIBLE
            // INVISIBLE keeps the list's space reserved while the progress bar is shown.
            preferenceNotificationsRecyclerview.visibility = View.INVISIBLE

        }
    }

    override fun hideProgressbar() {
        binding.apply {
            preferenceNotificationProgressbar.visibility = View.GONE
            preferenceNotificationsRecyclerview.visibility = View.VISIBLE
        }
    }
}
