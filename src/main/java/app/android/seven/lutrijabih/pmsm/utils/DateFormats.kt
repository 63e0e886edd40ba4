/*
 * Holds the date patterns shared by the date helpers. The DateTimeFormatter values are built once
 * and reused directly. The const strings are passed by callers to DateTimeFormatter.ofPattern or
 * SimpleDateFormat, so each one must be valid in whichever API receives it. Several entries repeat
 * the same pattern in both forms, such as "yyyy-MM-dd'T'HH:mm:ss".
 */
package app.android.seven.lutrijabih.pmsm.utils

import org.threeten.bp.format.DateTimeFormatter

object DateFormats {
    /**
     * Formats:
     * FORMAT_YYYY_MM_DDTHHMMSS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
     * FORMAT_YYYY_MM_DD: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
     * FORMAT_YYYY_MM_DDT235959: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'23:59:59")
     * FORMAT_YYYY_MM_DDT000000: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
     * FORMAT_YYYY_MM_DDHHMMSS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
     * FORMAT_YYYY_MM_DD235959: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd 23:59:59")
     * FORMAT_YYYY_MM_DD000000: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00")
     * FORMAT_YYYY_MM_DDTHHMMSSZ: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
     * RESPONSE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
     * RESPONSE_DATE_TIME_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss"
     * RESPONSE_DATE_TIME_FORMAT3 = "yyyy-MM-dd'T'HH:mm:ssZ"
     * RESPONSE_DATE_TIME_FORMAT4 = "dd.MM.yyyy HH:mm:ss"
     * RESPONSE_DATE_TIME_FORMAT5 = "dd.MM.yyyy\nHH:mm:ss"
     * RESPONSE_DATE_TIME_FORMAT6 = "dd.MM.yyyy\nHH:mm"
     * RESPONSE_DATE_TIME_FORMAT7 = "dd.MM.yyyy. HH:mm:ss"
     * DATE_TIME_FORMAT_1 = "dd.MM.yy HH:mm"
     * DATE_TIME_FORMAT_2 = "HH:mm
     * EEE.
     * dd.MM."
     * PMSM_OFFER_DATE_TIME_FORMAT = "EEE dd.MM. HH:mm"
     * PMSM_OFFER_DATE_FORMAT = "yyyy-MM-dd"
     * COUNTER_FORMAT = "%02d:%02d"
     */

    val FORMAT_YYYY_MM_DDTHHMMSS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * This is the same pattern as PMSM_OFFER_DATE_FORMAT, but held as a ready formatter.
     */
    val FORMAT_YYYY_MM_DD: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Digits and colons are not pattern letters, so any date formats with a fixed 23:59:59 time,
     * giving an end-of-day bound; parsing likewise requires that exact time text.
     */
    val FORMAT_YYYY_MM_DDT235959: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'23:59:59")
    /**
     * The fixed 00:00:00 gives a start-of-day bound in the same way.
     */
    val FORMAT_YYYY_MM_DDT000000: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
    val FORMAT_YYYY_MM_DDHHMMSS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val FORMAT_YYYY_MM_DD235959: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd 23:59:59")
    val FORMAT_YYYY_MM_DD000000: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00")
    /**
     * Parsing requires an offset, for example "+01:00" or "Z".
     */
    val FORMAT_YYYY_MM_DDTHHMMSSZ: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    /**
     * The 'Z' is a quoted literal, not an offset, so parsing keeps no zone; the helpers treat the
     * value as UTC.
     */
    const val RESPONSE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val RESPONSE_DATE_TIME_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The unquoted Z is a real offset field, written like "+0100".
     */
    const val RESPONSE_DATE_TIME_FORMAT3 = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val RESPONSE_DATE_TIME_FORMAT4 = "dd.MM.yyyy HH:mm:ss"
    /**
     * The embedded newline splits the output into a date line and a time line.
     */
    const val RESPONSE_DATE_TIME_FORMAT5 = "dd.MM.yyyy\nHH:mm:ss"
    const val RESPONSE_DATE_TIME_FORMAT6 = "dd.MM.yyyy\nHH:mm"
    /**
     * The dot after the year is literal text.
     */
    const val RESPONSE_DATE_TIME_FORMAT7 = "dd.MM.yyyy. HH:mm:ss"
    const val DATE_TIME_FORMAT_1 = "dd.MM.yy HH:mm"
    /**
     * Renders three lines: the time, the short day name followed by a dot, and the day and month.
     */
    const val DATE_TIME_FORMAT_2 = "HH:mm\nEEE.\ndd.MM."
    /**
     * EEE gives the short day name in the formatter's locale.
     */
    const val PMSM_OFFER_DATE_TIME_FORMAT = "EEE dd.MM. HH:mm"
    const val PMSM_OFFER_DATE_FORMAT = "yyyy-MM-dd"
    /**
     * This is not a date pattern but a String.format template for two zero-padded numbers.
     */
    const val COUNTER_FORMAT = "%02d:%02d"
}
