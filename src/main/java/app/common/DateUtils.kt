/*
 * Converts between epoch milliseconds and formatted date text, and derives day, week, month and
 * alarm times from it. All formatting and parsing goes through formatDate and parseDate, which
 * share one synchronized formatter, and the day and week helpers are built on those two. Today's
 * start, for example, formats now and parses it back, and the current-week check parses formatted
 * week bounds. Alarm helpers read hour and minute text from a clock info JSON string under the
 * DataKeys names.
 */
package app.common

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("SimpleDateFormat")
object DateUtils {

    /**
     * One formatter serves every call; each call applies its own pattern first, so no call
     * inherits another's. Requests format dates off the main thread, so its users are synchronized.
     */
    private val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat()
    }

    const val datePattern = "yyyy-MM-dd"

    const val millisPerSecond: Long = 1000

    const val millisPerMinute: Long = millisPerSecond * 60

    const val millisPerHour: Long = millisPerMinute * 60

    const val millisPerDay: Long = millisPerHour * 24

    const val millisPerWeek: Long = millisPerDay * 7

    @Synchronized
    fun parseDate(date: String, pattern: String = datePattern): Long {
        dateFormatter.applyPattern(pattern)
        // A null parse result becomes 0, but text that does not match the pattern makes parse
        // throw ParseException.
        return dateFormatter.parse(date)?.time ?: 0
    }

    fun getAwakeTimeMillis(clockInfo: String): Long {
        // Sets today's date to the stored hour and minute while keeping the seconds and
        // milliseconds of now; empty input gives -1, and bad JSON or non-numeric text throws.
        if (clockInfo.isNotEmpty()) {
            val json = JSONObject(clockInfo)
            val awakeHour = json.optString(DataKeys.awakeHourKey)
            val awakeMinute = json.optString(DataKeys.awakeMinuteKey)

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, awakeHour.trim().toInt())
            calendar.set(Calendar.MINUTE, awakeMinute.trim().toInt())

            return calendar.timeInMillis
        } else {
            return -1
        }
    }

    fun getTodayStartMillis(): Long {
        // Formatting with the day pattern drops the time of day, so parsing it back gives local
        // midnight today.
        return parseDate(formatDate(System.currentTimeMillis()))
    }

    fun getNextAwakeDelayMillis(clockInfo: String): Long {
        if (clockInfo.isNotEmpty()) {
            try {
                val json = JSONObject(clockInfo)
                val awakeHour = json.optString(DataKeys.awakeHourKey)
                val awakeMinute = json.optString(DataKeys.awakeMinuteKey)

                val date = Date()
                val year = date.year
                val month = date.month
                val day = date.date
                val hour = awakeHour.trim().toInt()
                val minute = awakeMinute.trim().toInt()

                // The deprecated Date fields count years from 1900 and months from zero, and this
                // constructor uses the same conventions, so it rebuilds today at the alarm hour
                // and minute with zero seconds.
                val awakeTime = Date(year, month, day, hour, minute)

                // an alarm time already passed today rings tomorrow
                return if (awakeTime.time - date.time <= 0) {
                    // At 08:00 with a 07:30 alarm the difference is minus 30 minutes, so the delay
                    // is 24 hours less 30 minutes, which is 23 hours 30 minutes.
                    awakeTime.time + millisPerDay - date.time
                } else {
                    awakeTime.time - date.time
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        return -1
    }

    fun getMonthStartMillis(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        // The month is one-based, as callers give it: 3 is March.
        calendar.set(year, month - 1, 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun formatDuration(duration: Long): String {
        // Minutes are truncated, and exactly one hour is not above millisPerHour, so it shows as
        // 60 minutes. 5,400,000 ms gives 1 hour and 1,800,000 ms left over, which is 30 minutes.
        return if (duration > millisPerHour) {
            val h = duration / millisPerHour
            val remainder = duration - h * millisPerHour
            val m = remainder / millisPerMinute
            if (m > 0) {
                "$h" + "小时" + "$m" + "分钟"
            } else {
                "$h" + "小时"
            }
        } else {
            "${duration / millisPerMinute}" + "分钟"
        }
    }

    fun getWeekRange(time: Long, pattern: String = datePattern): Array<String> {
        val calendar = Calendar.getInstance()
        val date = Date(time)
        calendar.time = date

        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday. A Wednesday (4) starts two days back
        // and ends four days ahead, and a Sunday starts six days back and ends on itself.
        val weekIndex = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDays = arrayOf("", "")

        // the week runs from Monday to Sunday
        if (weekIndex > 1) {
            weekDays[0] = formatDate(time - (weekIndex - 2) * millisPerDay, pattern)
            weekDays[1] = formatDate(time + (8 - weekIndex) * millisPerDay, pattern)
        } else if (weekIndex == 1) {
            weekDays[0] = formatDate(time - 6 * millisPerDay, pattern)
            weekDays[1] = formatDate(time, pattern)
        }

        return weekDays
    }

    fun isSameDay(time: Long): Boolean {
        return formatDate(time) == formatDate(System.currentTimeMillis())
    }

    fun isSameMonth(time: Long): Boolean {
        // Year and month are compared together, so the same month in another year does not match.
        return formatDate(time, "yyyy-MM") == formatDate(System.currentTimeMillis(), "yyyy-MM")
    }

    fun isDateInMonth(date: String, pattern: String = datePattern): Boolean {
        return isSameMonth(parseDate(date, pattern))
    }

    fun isInCurrentWeek(time: Long): Boolean {
        // Both bounds are parsed to midnight of their day, so the week ends a day after Sunday's.
        val weekDays = getWeekRange(System.currentTimeMillis(), datePattern)
        val startTime = parseDate(weekDays[0], datePattern)
        val endTime = parseDate(weekDays[1], datePattern)

        // The upper bound is exclusive, so the first millisecond of the next Monday falls outside
        // the week.
        return startTime <= time && endTime + millisPerDay > time
    }

    @Synchronized
    fun formatDate(time: Long, pattern: String = datePattern): String {
        dateFormatter.applyPattern(pattern)
        return dateFormatter.format(Date(time))
    }
}
