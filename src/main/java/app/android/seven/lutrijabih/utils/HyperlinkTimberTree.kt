package app.android.seven.lutrijabih.utils

import timber.log.Timber

/**
 * Tags each log line with "(File.kt:line)#method", which Logcat shows as a link to the call site.
 */
class HyperlinkTimberTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String =
        "(${element.fileName}:${element.lineNumber})#${element.methodName}"
}
