/*
 * Converts date-time strings and epoch milliseconds between the app's text patterns, mostly with
 * threetenbp LocalDateTime and DateTimeFormatter and in a few places with SimpleDateFormat. Server
 * strings in RESPONSE_DATE_TIME_FORMAT are treated as UTC. convertUTCtoLocalTime shifts them into
 * the device zone but still returns text in the same pattern, so callers parse that text again and
 * format it with a display pattern from DateFormats. The millis helpers go the other way and read
 * wall-clock text as UTC. The "now" helpers read the system clock, so their results depend on the
 * device's zone and time.
 */
package app.android.seven.lutrijabih.pmsm.utils

import app.android.seven.lutrijabih.pmsm.mapper.DayTabData
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Takes the device's current wall-clock time; no zone is stored, so the text reflects the system
 * default zone.
 */
fun getCurrentDateAndTime(dateFormat: DateTimeFormatter) : String {
    val current = LocalDateTime.now()
    return current.format(dateFormat).toString()
}

/**
 * @param dateRange > Change this parameter to get X day ahead. Current day has 0 as parameter
 * @param format > Date formatter used for the result
 *
 * return the date X days from the current date, formatted with the given formatter
 */
fun getNewDateFromToday(dateRange: Long, format: DateTimeFormatter) : String{
    // Example: 0 gives today, 2 gives the day after tomorrow, and a negative value goes back in
    // time.
    val current = LocalDate.now()
    val nextDay = current.plusDays(dateRange)
    return nextDay.format(format).toString()
}

/**
 * The input is parsed twice because convertUTCtoLocalTime returns text rather than a value.
 * Example: with the device at UTC+2, "...T18:00:00.000Z" is shown as 20:00, with a short day name.
 */
fun String.formatUTCDateToMatchStartTime(): String {
    val input = DateTimeFormatter.ofPattern(DateFormats.RESPONSE_DATE_TIME_FORMAT, getDefaultLocale())
    val localTime = convertUTCtoLocalTime(DateFormats.RESPONSE_DATE_TIME_FORMAT)
    val parsedInputTime = LocalDateTime.parse(localTime, input)
    val output = DateTimeFormatter.ofPattern(DateFormats.PMSM_OFFER_DATE_TIME_FORMAT, getDefaultLocale())
    return parsedInputTime.format(output).toString()
}

/**
 * Unlike the UTC variants, this shows the stored time as it is, with no zone shift.
 */
fun String.formatDateToMatchStartTimeSM(): String {
    val input = this.parseToDateAndTimeFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT)
    val output = DateTimeFormatter.ofPattern(DateFormats.PMSM_OFFER_DATE_TIME_FORMAT, getDefaultLocale())
    return output.format(input).toString()
}

/**
 * The date is taken after the shift to the local zone, so near midnight it can differ from the UTC
 * date. Example: 23:30Z on a UTC+2 device gives the next day.
 */
fun String.formatUTCDateTimeToMatchLocalDate(): String {
    val input = DateTimeFormatter.ofPattern(DateFormats.RESPONSE_DATE_TIME_FORMAT, getDefaultLocale())
    val localTime = convertUTCtoLocalTime(DateFormats.RESPONSE_DATE_TIME_FORMAT)
    val parsedInput = LocalDateTime.parse(localTime, input)
    val output = DateTimeFormatter.ofPattern(DateFormats.PMSM_OFFER_DATE_FORMAT, getDefaultLocale())
    return parsedInput.format(output).toString()
}

/**
 * The output pattern holds a newline, so the date and the time come out on separate lines.
 */
fun String.formatUTCDateTimeToTicketLocalDate(): String {
    val input = DateTimeFormatter.ofPattern(DateFormats.RESPONSE_DATE_TIME_FORMAT, getDefaultLocale())
    val localTime = convertUTCtoLocalTime(DateFormats.RESPONSE_DATE_TIME_FORMAT)
    val parsedInput = LocalDateTime.parse(localTime, input)
    val output = DateTimeFormatter.ofPattern(DateFormats.RESPONSE_DATE_TIME_FORMAT5, getDefaultLocale())
    return parsedInput.format(output).toString()
}

/**
 * Reads the text as UTC. toEpochSecond drops the fraction, so the .SSS part is lost. Example:
 * ".999" adds nothing to the result.
 */
fun String.formatUTCDateTimeToMillis(): Long {
    val _formatter = DateTimeFormatter.ofPattern(DateFormats.RESPONSE_DATE_TIME_FORMAT, getDefaultLocale())
    return LocalDateTime.parse(this, _formatter).toEpochSecond(ZoneOffset.UTC) * 1000
}

/**
 * Same as formatUTCDateTimeToMillis, but for text with no fraction and no trailing 'Z'.
 */
fun String.formatUTCFilterTimeToMillis(): Long {
    val _formatter = DateTimeFormatter.ofPattern(DateFormats.RESPONSE_DATE_TIME_FORMAT2, getDefaultLocale())
    return LocalDateTime.parse(this, _formatter).toEpochSecond(ZoneOffset.UTC) * 1000
}

/**
 * No zone shift is applied; only the date portion of the stored value is kept.
 */
fun String.formatDateToMatchDate(): String {
    val input = this.parseToDateAndTimeFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT)
    val output = DateTimeFormatter.ofPattern(DateFormats.PMSM_OFFER_DATE_FORMAT, getDefaultLocale())
    return output.format(input).toString()
}

/**
 * fromFormat must hold both date and time fields, because LocalDateTime.parse needs both to build
 * a value.
 */
fun String.formatDateFromTo(fromFormat: String, toFormat: String): String {
    val formatterInput = DateTimeFormatter.ofPattern(fromFormat, getDefaultLocale())
    val formatterOutput = DateTimeFormatter.ofPattern(toFormat, getDefaultLocale())
    val localTime = convertUTCtoLocalTime(fromFormat)
    val formattedDate = LocalDateTime.parse(localTime, formatterInput)
    return formattedDate.format(formatterOutput).toString()
}

/**
 * Same re-rendering as formatDateFromTo, but without the UTC-to-local shift.
 */
fun String.formatDateAndTimeFromTo(fromFormat: String, toFormat: String): String {
    val input = this.parseToDateAndTimeFormat(fromFormat)
    val formatterOutput = DateTimeFormatter.ofPattern(toFormat, getDefaultLocale())
    return formatterOutput.format(input).toString()
}

/**
 * SimpleDateFormat renders in the device default zone, while formatUTCFilterTimeToMillis reads its
 * text as UTC, so a round trip through both keeps the same text only on a UTC device.
 */
fun Long.formatMillisToParamFormat(): String {
    return SimpleDateFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT2, getDefaultLocale()).format(this).toString()
}

fun Long.formatMillisToFormat(format: String): String {
    return SimpleDateFormat(format, getDefaultLocale()).format(this).toString()
}

/**
 * The Calendar uses the default zone, so the two-line date and hour:minute text is in device time.
 */
fun Long.formatUTCtoDefaltDate(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    val date = SimpleDateFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT6, getDefaultLocale()).format(calendar.time)
    return date
}

fun Long.formatUTCtoDefaltDateTo(to: String): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    val date = SimpleDateFormat(to, getDefaultLocale()).format(calendar.time)
    return date
}

/**
 * "Today" is taken in the system default zone.
 */
fun LocalDate.isToday() = isEqual(LocalDate.now())

/**
 * @param dayRange > X day range to get names for.
 *
 * return the capitalized day name and the yyyy-MM-dd date for each of the next X days
 */
fun getNextXDaysNamesList(dayRange: Int): List<DayTabData> {
    // The loop starts at 1, so today is excluded, and a dayRange of 0 or less yields an empty
    // list. DayOfWeek.plus wraps around the week. Example: on a Saturday, day 1 and day 8 both
    // give Sunday, while their dates differ by a week.
    val nameList = ArrayList<DayTabData>()
    for (day in 1..dayRange) {
        val nextDay = LocalDate.now().dayOfWeek.plus(day.toLong())
        val currentDayName = nextDay.getDisplayName(TextStyle.FULL, getDefaultLocale()).capitalize()
        val htmlDate = getNewDateFromToday(day.toLong(), DateFormats.FORMAT_YYYY_MM_DD)
        nameList.add(DayTabData(currentDayName, htmlDate))
    }
    return nameList
}

@Throws(ParseException::class)
fun String.parseToDateFormat(format: String): Long {
    val formatter = SimpleDateFormat(format, getDefaultLocale())

    // SimpleDateFormat.parse reads from the start of the text and interprets it in the device
    // default zone.
    val date: Date = formatter.parse(this)
    return date.time
}

/**
 * Unlike the SimpleDateFormat parsers, this must match the whole text or it throws
 * DateTimeParseException.
 */
fun String.parseToDateAndTimeFormat(format: String): LocalDateTime {
    val formatter = DateTimeFormatter.ofPattern(format, getDefaultLocale())
    return LocalDateTime.parse(this, formatter)
}

/**
 * Adds hours to local wall-clock time; the sign of increaseByX decides the direction.
 */
fun getCurrentDayAndTimeAndIncreaseTimeByX(increaseByX: Int, dateFormat: DateTimeFormatter): String {
    return LocalDateTime.now().plusHours(increaseByX.toLong()).format(dateFormat).toString()
}

/**
 * plusMonths clamps to the month's last valid day. Example: the 31st plus one month, into a 30-day
 * month, gives the 30th.
 */
fun getCurrentDayAndTimeAndIncreaseTimbeByXMonths(increaseByX: Int, dateFormat: DateTimeFormatter): String {
    return LocalDateTime.now().plusMonths(increaseByX.toLong()).format(dateFormat).toString()
}

@Throws(ParseException::class)
fun getCurrentTimestamp(date: String): Long {
    // No locale is given, so this pattern uses the device default locale and time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    sdf.parse(date)
    val date: Date = sdf.parse(date)
    return date.time
}

/**
 * The receiver must be epoch milliseconds written as digits. Non-numeric or overflowing text ends
 * in the catch, which returns an empty string.
 */
fun String.getDateTime(format: String): String {
    return try {
        val sdf = SimpleDateFormat(format, getDefaultLocale())
        val netDate = Date(this.toLong())
        sdf.format(netDate)
    } catch (e: Exception) {
        e.toString()
        ""
    }
}

/**
 * Only the current time is shifted from UTC to local; the bounds are compared as written, both
 * ends inclusive, and a null dayTo leaves the range open-ended. Example: 10:00Z on a UTC+1 device
 * compares as 11:00, so a dayFrom of "...T11:00:00" matches.
 */
fun checkDateIsInRange(currentDay: String, dayFrom: String, dayTo: String?): Boolean {
    val currentTime: LocalDateTime = currentDay.convertUTCtoLocalTime(DateFormats.RESPONSE_DATE_TIME_FORMAT)
        .parseToDateAndTimeFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT)
    val fromTine = dayFrom.parseToDateAndTimeFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT2)
    val toTime = dayTo?.parseToDateAndTimeFormat(DateFormats.RESPONSE_DATE_TIME_FORMAT2)
    return if (toTime != null) {
        currentTime.compareTo(fromTine) >= 0 && currentTime.compareTo(toTime) <= 0
    } else
        currentTime.compareTo(fromTine) >= 0
}

/**
 * Gives the same result as getCurrentDateAndTime, with the default-zone clock passed explicitly.
 */
fun getToday(dateFormat: DateTimeFormatter) =
    LocalDateTime.now(Clock.systemDefaultZone()).format(dateFormat).toString()

// Reads the string as UTC and returns it in the device's time zone, using the same format
fun String.convertUTCtoLocalTime(format: String): String {
    // The same formatter is used for parsing and output, so the literal 'Z' stays in the result
    // even though the time is no longer UTC. Example: "...T22:00:00.000Z" on a UTC+2 device
    // returns 00:00:00.000Z of the next day.
    val previousFormatter = DateTimeFormatter.ofPattern(format, getDefaultLocale())

    val date = LocalDateTime.parse(this, previousFormatter)
    val utcDateTime: OffsetDateTime = date.atOffset(ZoneOffset.UTC)
    val localDateTime: ZonedDateTime = utcDateTime.atZoneSameInstant(ZoneId.systemDefault())

    return localDateTime.format(previousFormatter)
}

/**
 * Minutes are not capped at 59. Example: 3,725,000 ms is 62 minutes, then 3,725 - 62*60 = 5
 * seconds, giving "62:05".
 */
fun getMinutesAndSecondsFromMiliseconds(milliSeconds: Long): String {
    return String.format("%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
        (TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))))
}

/**
 * The text must carry an offset such as "+02:00" or "Z". Moving both sides to the system zone
 * keeps the instants the same, so only the instants are compared.
 */
fun String.hasDateTimeWithIsoOffsetPassed(): Boolean {
    val utcDateTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    return ZonedDateTime.parse(this, utcDateTime).withZoneSameInstant(ZoneId.systemDefault())
        .isBefore(LocalDateTime.now().atZone(ZoneId.systemDefault()))
}

/**
 * @param from - Date format to get date from
 * @param to - Date format to convert to
 *
 *@return Formatted date to given format
 */
fun String.formatDateFromToSimple(from: String, to: String): String {
    // Only ParseException is caught and turned into an empty string; an invalid pattern in from or
    // to still throws.
    return try {
        val sdf = SimpleDateFormat(from, getDefaultLocale())
        val date: Date = sdf.parse(this)
        SimpleDateFormat(to, getDefaultLocale()).format(date.time).toString()
    } catch (pe: ParseException) {
        pe.printStackTrace()
        ""
    }
}

/**
 * All formatters and day names in this file take their locale from here.
 */
private fun getDefaultLocale() = Locale.forLanguageTag("bs") ?: Locale.getDefault()
