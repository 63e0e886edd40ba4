/*
 * Groups three error flags into one immutable value.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveErrorManager (
        val oddChangeError: Boolean,
        val matchLockedError: Boolean,
        val isListEmpty: Boolean
)
