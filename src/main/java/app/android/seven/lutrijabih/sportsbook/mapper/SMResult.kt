package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The results object of a prematch ticket's bet in the report service's list. The app reads none
 * of its fields, so it carries none.
 */
@Parcelize
class SMResult : Parcelable
