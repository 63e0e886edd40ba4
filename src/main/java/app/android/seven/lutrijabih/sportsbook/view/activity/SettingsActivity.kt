/*
 * Runs a settings screen that shows a list of preference headers and, when one is chosen, swaps
 * that list for a matching fragment in the prefs container. Either the list is visible and the
 * container gone, or the reverse. Each open method flips them and sets a toolbar title. Back flips
 * them again and restores the "Postavke" title.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivitySettingsPreferenceBinding
import app.android.seven.lutrijabih.sportsbook.adapter.HeaderPreferenceAdapter
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment
import app.android.seven.lutrijabih.utils.HeaderPreferenceCallback
import app.android.seven.lutrijabih.utils.replaceFragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class SettingsActivity : AppCompatActivity(), HasAndroidInjector, HeaderPreferenceCallback {

    /**
     * Filled by AndroidInjection.inject in onCreate and returned from androidInjector, so
     * fragments hosted here can get their injector from this activity.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * No synchronization is used, so the binding must only be touched from the main thread. It is
     * first built when onCreate sets the content view.
     */
    private val binding: ActivitySettingsPreferenceBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsPreferenceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before any restored fragment
        // attaches and asks this activity for its injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.settingsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.preferenceRecyclerview.run {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            // The activity is handed over as the HeaderPreferenceCallback whose open methods below
            // show a fragment.
            adapter = HeaderPreferenceAdapter(this@SettingsActivity)
        }
    }

    override fun onBackPressed() {
        // With a fragment on the back stack, back pops it and shows the list again instead of
        // leaving the activity. With an empty stack, the activity closes as usual.
        if (supportFragmentManager.backStackEntryCount != 0) {
            binding.prefs.visibility = View.GONE
            binding.preferenceRecyclerview.visibility = View.VISIBLE
            supportFragmentManager.popBackStack()
            supportActionBar?.title = "Postavke"
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same back handling, so it returns from a
            // fragment to the list before it finishes the activity.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        // Other items are reported as unhandled without consulting super.
        return false
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * A tap is ignored while a fragment is already shown, so a second fragment is never opened
     * over the first. The other open methods follow the same steps with their own fragment and
     * title.
     */
    override fun openNotificationFragment() {
        if (binding.preferenceRecyclerview.visibility == View.VISIBLE) {
            binding.prefs.visibility = View.VISIBLE
            binding.preferenceRecyclerview.visibility = View.GONE
            replaceFragment(NotificationPreferenceFragment(), R.id.prefs)
            supportActionBar?.title = "Notifikacije"
        }
    }

    override fun openSelfDestructionFragment() {
        if (binding.preferenceRecyclerview.visibility == View.VISIBLE) {
            binding.prefs.visibility = View.VISIBLE
            binding.preferenceRecyclerview.visibility = View.GONE
            replaceFragment(DestructionPreferenceFragment(), R.id.prefs)
            supportActionBar?.title = "Samoisključenje"
        }
    }

    override fun openRestrictionFragment() {
        if (binding.preferenceRecyclerview.visibility == View.VISIBLE) {
            binding.prefs.visibility = View.VISIBLE
            binding.preferenceRecyclerview.visibility = View.GONE
            replaceFragment(RestrictionPreferenceFragment(), R.id.prefs)
            supportActionBar?.title = "Ograničenja"
        }
    }

    override fun openUpdateUserPersonalDataFragment() {
        if (binding.preferenceRecyclerview.visibility == View.VISIBLE) {
            binding.prefs.visibility = View.VISIBLE
            binding.preferenceRecyclerview.visibility = View.GONE
            replaceFragment(UpdatePersonalDataFragment(), R.id.prefs)
            supportActionBar?.title = "Lični podaci"
        }
    }

    override fun openUpdateUserContactDataFragment() {
        if (binding.preferenceRecyclerview.visibility == View.VISIBLE) {
            binding.prefs.visibility = View.VISIBLE
            binding.preferenceRecyclerview.visibility = View.GONE
            replaceFragment(UpdateContactDataFragment(), R.id.prefs)
            supportActionBar?.title = "Kontakt podaci"
        }
    }
}
