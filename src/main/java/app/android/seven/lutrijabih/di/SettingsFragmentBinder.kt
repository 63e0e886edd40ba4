/*
 * Declares dagger.android injector subcomponents for the fragments and dialogs shown in
 * SettingsActivity; that activity's subcomponent installs this module, so each one is its child.
 * Each of the seven pairs its own module with LoginServiceModule, installed separately in every
 * subcomponent. Unlike MainFragmentBinder, it includes no modules, so it adds no bindings at the
 * activity level.
 */
package app.android.seven.lutrijabih.di

import app.android.seven.lutrijabih.sportsbook.module.AddDestructionModule
import app.android.seven.lutrijabih.sportsbook.module.AddRestrictionModule
import app.android.seven.lutrijabih.sportsbook.module.DestructionPreferenceModule
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule
import app.android.seven.lutrijabih.sportsbook.module.NotificationPreferenceModule
import app.android.seven.lutrijabih.sportsbook.module.RestrictionPreferenceModule
import app.android.seven.lutrijabih.sportsbook.module.UpdateContactModule
import app.android.seven.lutrijabih.sportsbook.module.UpdatePersonalModule
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsFragmentBinder {

    /**
     * The contact and personal data screens use separate modules and subcomponents, so nothing
     * scoped is shared between them.
     */
    @ContributesAndroidInjector(modules=[UpdateContactModule::class,LoginServiceModule::class])
    abstract fun bindUpdateContactUserFragment(): UpdateContactDataFragment

    @ContributesAndroidInjector(modules=[UpdatePersonalModule::class,LoginServiceModule::class])
    abstract fun bindUpdatePersonalUserFragment(): UpdatePersonalDataFragment

    @ContributesAndroidInjector(modules=[RestrictionPreferenceModule::class,LoginServiceModule::class])
    abstract fun bindRestrictionPreferenceFragment(): RestrictionPreferenceFragment

    @ContributesAndroidInjector(modules=[NotificationPreferenceModule::class,LoginServiceModule::class])
    abstract fun bindNotificationPreferenceFragment(): NotificationPreferenceFragment

    @ContributesAndroidInjector(modules=[DestructionPreferenceModule::class,LoginServiceModule::class])
    abstract fun bindDestructionPreferenceFragment(): DestructionPreferenceFragment

    /**
     * Dialogs are injected the same way as fragments, each through its own subcomponent built when
     * that dialog is injected.
     */
    @ContributesAndroidInjector(modules=[AddDestructionModule::class,LoginServiceModule::class])
    abstract fun bindAddSelfDestructionDialog(): AddSelfdestructionDialog

    /**
     * A dialog or fragment shown in SettingsActivity but not declared in this list has no injector
     * factory, so its injection fails at runtime.
     */
    @ContributesAndroidInjector(modules=[AddRestrictionModule::class,LoginServiceModule::class])
    abstract fun bindAddRestrictionDialog(): AddRestrictionDialog

}
