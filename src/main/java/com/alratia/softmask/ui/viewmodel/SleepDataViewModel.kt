/*
 * Holds the state behind a sleep report screen with day, week and month views, each tracked by its
 * own millisecond cursor. getDayData and getWeekData move their cursor one step in a given
 * direction, rebuild the title, then request that range from the repository through launch.
 * getMonthData instead takes an explicit year and month. Each result goes into its matching
 * LiveData, or null on failure, and refreshDone is posted after either outcome. setMonthDay moves
 * the day cursor, so a following getDayData with no direction loads the picked day.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.SleepDataRepository
import com.alratia.softmask.data.response.DataDay
import com.alratia.softmask.data.response.DataWeek
import com.alratia.softmask.data.response.MonthData
import app.ui.state.UIState
import app.common.DateUtils
import app.common.Logger
import app.common.getColor
import com.google.gson.JsonObject
import com.haibin.calendarview.Calendar

class SleepDataViewModel(private val repository: SleepDataRepository) : BaseViewModel() {
    companion object {
        const val DATE_FORMAT = "yyyy/MM/dd"
        const val NEXT_DIRECTION = "next"
        const val PREVIOUS_DIRECTION = "pre"
        const val MONTH_DAY_FORMAT = "MM/dd"
    }

    /**
     * Start of today; the week and month cursors copy it, so all three views begin on the current
     * day.
     */
    private var curDayMillis = DateUtils.getTodayStartMillis()
    val isDayShow = MutableLiveData(true)
    val monthDay = MutableLiveData<Long>()
    /**
     * Set once from the starting day; getDayData replaces it on every load.
     */
    val dayTitle = MutableLiveData(DateUtils.formatDate(curDayMillis, DATE_FORMAT) + "(今天)")
    /**
     * Posted true after every day, week or month request ends, whether it succeeded or failed;
     * nothing here posts false.
     */
    val refreshDone = MutableLiveData<Boolean>()
    val dayData = MutableLiveData<DataDay?>()

    private var curWeekMillis = curDayMillis
    val weekTitle = MutableLiveData("")
    val weekData = MutableLiveData<DataWeek?>()

    private var curMonthMillis = curDayMillis

    /** Returns the year and month of the currently shown month. */
    fun getCurMonth(): IntArray = intArrayOf(
        DateUtils.formatDate(curMonthMillis, "yyyy").toInt(),
        DateUtils.formatDate(curMonthMillis, "MM").toInt()
    )

    val monthTitle = MutableLiveData("")
    val monthData = MutableLiveData<MonthData?>()

    /**
     * Calendar marks for the month view, keyed by each Calendar's toString, so points that produce
     * the same string keep only the later one.
     */
    val monthMap = MutableLiveData<Map<String, Calendar>>()

    interface ClickProxy {
        fun onClick(v: View)
    }

    interface Handlers : ClickProxy {
        override fun onClick(v: View)
    }

    /**
     * Publishes the new day but starts no request; getDayData() must follow to load it.
     */
    fun setMonthDay(dayMillis: Long) {
        curDayMillis = dayMillis
        monthDay.value = dayMillis
    }

    fun getWeekData(direction: String = "") {
        // Shift by one week in milliseconds
        curWeekMillis = when (direction) {
            // Any other value, including the empty default, reloads the current week without
            // shifting it.
            NEXT_DIRECTION -> curWeekMillis + DateUtils.millisPerWeek
            PREVIOUS_DIRECTION -> curWeekMillis - DateUtils.millisPerWeek
            else -> curWeekMillis
        }
        // Formatted start and end of the week for the title; index 0 is the start and index 1 the
        // end.
        val weekRange = DateUtils.getWeekRange(curWeekMillis, MONTH_DAY_FORMAT)
        weekTitle.value =
            if (DateUtils.isInCurrentWeek(curWeekMillis)) "本周（" + weekRange[0] + "-" + weekRange[1] + "）" else weekRange[0] + "-" + weekRange[1]
        val week = DateUtils.getWeekRange(curWeekMillis)
        launch(UIState(isShowLoadingProgressBar = true), {
            repository.getDataOfWeek(JsonObject().apply {
                addProperty("startDate", week[0])
                addProperty("endDate", week[1])
            })
        }, {
            weekData.value = it
            // postValue is delivered on a later main-thread pass, so observers see weekData before
            // refreshDone.
            refreshDone.postValue(true)
        }, {
            weekData.value = null
            refreshDone.postValue(true)
        })
    }

    fun getDayData(direction: String = "") {
        // Shift by one day in milliseconds
        curDayMillis = when (direction) {
            // An empty direction reloads the current day, which is how a day picked by setMonthDay
            // gets loaded.
            NEXT_DIRECTION -> curDayMillis + DateUtils.millisPerDay
            PREVIOUS_DIRECTION -> curDayMillis - DateUtils.millisPerDay
            else -> curDayMillis
        }
        // isSameDay takes only the cursor, so it compares that day against today.
        dayTitle.value =
            if (DateUtils.isSameDay(curDayMillis)) "今天（" + DateUtils.formatDate(curDayMillis, DATE_FORMAT) + "）"
            else DateUtils.formatDate(
                curDayMillis,
                DATE_FORMAT
            )
        launch(UIState(isShowLoadingProgressBar = true), {
            repository.getDataOfDay(JsonObject().apply {
                addProperty("dataTime", DateUtils.formatDate(curDayMillis))
            })
        }, {
            dayData.value = it
            refreshDone.postValue(true)
        }, {
            dayData.value = null
            refreshDone.postValue(true)
        })
    }

    /**
     * Unlike day and week, the month is given absolutely, so the caller works out the neighbouring
     * month, for example from getCurMonth.
     */
    fun getMonthData(year: Int = 0, month: Int = 0) {
        curMonthMillis = DateUtils.getMonthStartMillis(year, month)
        Logger.debug("getMonthMills", curMonthMillis.toString())
        val yearStr = year.toString()
        // Pads to two digits for the title, so month 7 becomes "07".
        val monthStr = if (month < 10) "0$month" else month.toString()
        monthTitle.value =
            if (DateUtils.isDateInMonth("$yearStr-$monthStr-01")) "本月（$yearStr/$monthStr）" else "$yearStr/$monthStr"
        launch(UIState(isShowLoadingProgressBar = true), {
            repository.getDataOfMonth(JsonObject().apply {
                addProperty("year", yearStr)
                // The server expects the month without a leading zero
                addProperty("month", if (monthStr[0].toString() == "0") monthStr.replace("0", "") else monthStr)
            })
        }, {
            monthData.value = it
            refreshDone.postValue(true)
            // Rebuilt only on success; after a failure monthMap keeps the previous month's marks.
            val map = mutableMapOf<String, Calendar>()
            if (it != null) {
                it.monthPointVos?.forEach { data ->
                    val dateParts = data.sleepTime.split("-")
                    val pointYear: Int
                    val pointMonth: Int
                    // With userStatus 0, the mark goes in the device clock's current year and
                    // month, and the year and month in sleepTime are ignored.
                    if (it.userStatus == 0) {
                        pointYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                        pointMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
                    } else {
                        pointYear = dateParts[0].toInt()
                        pointMonth = dateParts[1].toInt()
                    }
                    val calendar = Calendar()
                    calendar.year = pointYear
                    calendar.month = pointMonth
                    calendar.day = dateParts[2].toInt()
                    // Levels 1 to 4 each get their own color; any other level falls to the last
                    // color.
                    when (data.level) {
                        1 -> {
                            calendar.schemeColor = getColor(R.color.colorE02020)
                        }
                        2 -> {
                            calendar.schemeColor = getColor(R.color.color32C5FF)
                        }
                        3 -> {
                            calendar.schemeColor = getColor(R.color.color6DD400)
                        }
                        4 -> {
                            calendar.schemeColor = getColor(R.color.colorF7B500)
                        }
                        else -> {
                            calendar.schemeColor = getColor(R.color.color020117)
                        }
                    }
                    map[calendar.toString()] = calendar
                }
            }
            // Set after monthData, so an observer of monthData runs before the new marks arrive.
            monthMap.value = map
        }, {
            monthData.value = null
            refreshDone.postValue(true)
        })
    }

}
