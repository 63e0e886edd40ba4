package app.android.seven.lutrijabih.utils

/**
 * The implementer opens one of five screens when asked; each method takes no arguments and returns
 * nothing.
 */
interface HeaderPreferenceCallback {
    fun openRestrictionFragment()
    fun openSelfDestructionFragment()
    fun openNotificationFragment()
    fun openUpdateUserPersonalDataFragment()
    fun openUpdateUserContactDataFragment()
}
