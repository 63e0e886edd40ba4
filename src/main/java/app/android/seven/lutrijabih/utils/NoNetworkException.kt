package app.android.seven.lutrijabih.utils

/**
 * Unchecked exception with no message or cause; its class alone carries the meaning.
 */
class NoNetworkException : RuntimeException()
