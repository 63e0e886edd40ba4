/*
 * Hosts a two-tab editor for user data, with personal and contact tabs, and reads whichever child
 * fragment is in update_profile_container. onViewCreated asks the presenter for data, and
 * populateUserData keeps the original user in mUser, creates an empty changedUser to collect
 * edits, copies the municipality list, adds the tabs and wires the save button. When a tab is
 * unselected, and again on save, the current child copies its fields into changedUser. Save then
 * sends changedUser together with a flag from checkUserData. The flag shows whether the email,
 * phone or communication settings differ from the original.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentUpdateUserBinding
import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.presenter.UpdateUserPresenter
import app.android.seven.lutrijabih.sportsbook.view.UpdateUserFragmentView
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UpdateUserFragment : DaggerFragment(), UpdateUserFragmentView, TabLayout.OnTabSelectedListener {

    private val binding by viewBinding(FragmentUpdateUserBinding::bind)

    @Inject
    lateinit var updateUserPresenter: UpdateUserPresenter

    /**
     * Original user as received, kept unchanged so checkUserData can compare edits against it.
     */
    private lateinit var mUser: UserData
    private var municipalData: ArrayList<MunicipalityData>? = null
    /**
     * Filled only through the children's getUserData; it is set to null in onDetach, after which
     * the !! uses throw.
     */
    private var changedUser: UserData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_update_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the activity to rebuild its options menu for this screen.
        activity?.invalidateOptionsMenu()
        updateUserPresenter.getData()
    }

    override fun onDestroyView() {
        updateUserPresenter.onFinish()
        super.onDestroyView()
    }

    override fun populateUserData(userData: UserData, municipalityDataList: List<MunicipalityData>) = with(binding) {
        mUser = userData
        // Each call starts a fresh accumulator, discarding any edits gathered earlier.
        changedUser = UserData()
        municipalData = ArrayList(municipalityDataList)
        //TabLayout show
        updateUserDataTablayout.apply {
            // Tabs are added on every call, so a second populateUserData call would add two more
            // tabs.
            addTab(
                newTab().setText(resources.getString(R.string.general_personal_data))
            )
            addTab(
                newTab().setText(resources.getString(R.string.general_contact_data))
            )
            addOnTabSelectedListener(this@UpdateUserFragment)
            onTabSelected(
                getTabAt(0)
            )
        }
        updateUserDataButton.setOnClickListener {
            // A personal-data child takes the first branch; any other child is cast to
            // UpdateContactDataFragment.
            if (childFragmentManager.findFragmentById(R.id.update_profile_container) is UpdatePersonalDataFragment) {
                (childFragmentManager.findFragmentById(R.id.update_profile_container) as UpdatePersonalDataFragment).getUserData(
                    changedUser!!
                )
            } else {
                (childFragmentManager.findFragmentById(R.id.update_profile_container) as UpdateContactDataFragment).getUserData(
                    changedUser!!
                )
            }
            // The second argument is true when the email, phone or either communication type
            // changed, as decided by checkUserData.
            updateUserPresenter.updateData(changedUser!!, checkUserData(changedUser!!))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Position 0 is the personal tab; a null tab or any other position takes the contact
        // branch. Collecting fields here keeps edits when the user switches tabs.
        if (tab != null && tab.position == 0) {
            (childFragmentManager.findFragmentById(R.id.update_profile_container) as UpdatePersonalDataFragment).getUserData(
                changedUser!!
            )
        } else {
            (childFragmentManager.findFragmentById(R.id.update_profile_container) as UpdateContactDataFragment).getUserData(
                changedUser!!
            )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun showLoading() = with(binding) {
        updateProfileContainer.visibility = View.INVISIBLE
        updateProfileProgressbar.visibility = View.VISIBLE
    }

    override fun hideLoading() = with(binding) {
        updateProfileProgressbar.visibility = View.GONE
        updateProfileContainer.visibility = View.VISIBLE
    }

    override fun successfullyUpdatedData() = toast("Uspješno ste ażurirali podatke")

    override fun showError(message: String) = toast(message)

    override fun onDetach() {
        changedUser = null
        super.onDetach()
    }

    private fun checkUserData(mainUser: UserData): Boolean {
        return !mUser.eMail.equals(mainUser.eMail, ignoreCase = false) ||
                !mUser.phone.equals(mainUser.phone, ignoreCase = false) ||
                mUser.mailCommunicationType != mainUser.mailCommunicationType ||
                mUser.smsCommunicationType != mainUser.smsCommunicationType
    }
}
