package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.SleepDataRepository
import com.alratia.softmask.data.response.DataDay
import com.alratia.softmask.data.response.DataWeek
import com.alratia.softmask.data.response.MonthData
import app.ui.state.UiState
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

    private var dayCurTemp = DateUtils.getTodayStartMillis()
    val isDayShow = MutableLiveData(true)
    val monthDay = MutableLiveData<Long>()
    val dayTitle = MutableLiveData(DateUtils.formatDate(dayCurTemp, Companion.DATE_FORMAT) + "(今天)")
    val dayDesc get() = dayTitle
    val refreshDone = MutableLiveData<Boolean>()
    val dayData = MutableLiveData<DataDay?>()

    private var weekCurTemp = dayCurTemp
    val weekTitle = MutableLiveData("")
    val weekData = MutableLiveData<DataWeek?>()

    private var monthCurTemp = dayCurTemp

    /** Returns the year and month of the currently shown month. */
    fun getCurMonth(): IntArray = intArrayOf(
        DateUtils.formatDate(monthCurTemp, "yyyy").toInt(),
        DateUtils.formatDate(monthCurTemp, "MM").toInt()
    )

    val monthTitle = MutableLiveData("")
    val monthData = MutableLiveData<MonthData?>()
    val onMonthTitle get() = monthTitle
    val onMonthData get() = monthData

    val monthMap = MutableLiveData<Map<String, Calendar>>()

    interface ClickProxy {
        fun onClick(v: View)
    }

    interface Handlers : ClickProxy {
        override fun onClick(v: View)
    }

    /**
     * Moves the day view's position, so the next getDayData() without a direction fetches this
     * day.
     */
    fun setMonthDay(dayTemp: Long) {
        dayCurTemp = dayTemp
        monthDay.value = dayTemp
    }

    fun getWeekData(weekLine: String = "") {
        // Shift by one week in milliseconds
        weekCurTemp = when (weekLine) {
            // 604800000 ms is 7 × 24 × 3600 × 1000. Any other value, including the empty default,
            // reloads the current week without shifting it.
            NEXT_DIRECTION -> weekCurTemp + 604800000L
            PREVIOUS_DIRECTION -> weekCurTemp - 604800000L
            else -> weekCurTemp
        }
        // This range is formatted as MM/dd only for the title. The request below uses a second
        // call with the default format.
        val weekRange = DateUtils.getWeekRange(weekCurTemp, MONTH_DAY_FORMAT)
        weekTitle.value =
            if (DateUtils.isInCurrentWeek(weekCurTemp)) "本周（" + weekRange[0] + "-" + weekRange[1] + "）" else weekRange[0] + "-" + weekRange[1]
        val week = DateUtils.getWeekRange(weekCurTemp)
        launch(UiState(isShowLoadingProgressBar = true), {
            repository.getDataOfWeek(JsonObject().apply {
                addProperty("startDate", week[0])
                addProperty("endDate", week[1])
            })
        }, {
            weekData.value = it
            // Both the success and the failure branches post refreshDone, so the refresh indicator
            // stops either way.
            refreshDone.postValue(true)
        }, {
            weekData.value = null
            refreshDone.postValue(true)
        })
    }

    fun getDayData(dateLine: String = "") {
        // Shift by one day in milliseconds
        dayCurTemp = when (dateLine) {
            // 86400000 ms is 24 × 3600 × 1000. An empty dateLine reloads the current day, which is
            // how a day picked by setMonthDay gets loaded.
            NEXT_DIRECTION -> dayCurTemp + 86400000L
            PREVIOUS_DIRECTION -> dayCurTemp - 86400000L
            else -> dayCurTemp
        }
        dayTitle.value =
            if (DateUtils.isSameDay(dayCurTemp)) "今天（" + DateUtils.formatDate(dayCurTemp, Companion.DATE_FORMAT) + "）"
            else DateUtils.formatDate(
                dayCurTemp,
                Companion.DATE_FORMAT
            )
        launch(UiState(isShowLoadingProgressBar = true), {
            repository.getDataOfDay(JsonObject().apply {
                addProperty("dataTime", DateUtils.formatDate(dayCurTemp))
            })
        }, {
            dayData.value = it
            refreshDone.postValue(true)
        }, {
            dayData.value = null
            refreshDone.postValue(true)
        })
    }

    fun getMonthData(year: Int = 0, month: Int = 0) {
        monthCurTemp = DateUtils.getMonthMills(year, month)
        Logger.debug("getMonthMills", monthCurTemp.toString())
        val yearStr = year.toString()
        // Pads to two digits, for example 3 becomes "03". This is needed for the title and for the
        // "yyyy-MM-01" string checked against the current month.
        val monthStr = if (month < 10) "0$month" else month.toString()
        monthTitle.value =
            if (DateUtils.isDateInMonth("$yearStr-$monthStr-01")) "本月（$yearStr/$monthStr）" else "$yearStr/$monthStr"
        launch(UiState(isShowLoadingProgressBar = true), {
            repository.getDataOfMonth(JsonObject().apply {
                addProperty("year", yearStr)
                // The server expects the month without a leading zero
                addProperty("month", if (monthStr[0].toString() == "0") monthStr.replace("0", "") else monthStr)
            })
        }, {
            monthData.value = it
            refreshDone.postValue(true)
            val map = mutableMapOf<String, Calendar>()
            if (it != null) {
                it.monthPointVos?.forEach { data ->
                    val s = data.sleepTime.split("-")
                    val year1: Int
                    val month1: Int
                    // When userStatus is 0, the point's year and month come from the current date,
                    // and only the day comes from sleepTime.
                    if (it.userStatus == 0) {
                        year1 = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                        month1 = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
                    } else {
                        year1 = s[0].toInt()
                        month1 = s[1].toInt()
                    }
                    val calendar = Calendar()
                    calendar.year = year1
                    calendar.month = month1
                    calendar.day = s[2].toInt()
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
                    // Points landing on the same date share a key, so the last one overwrites
                    // earlier ones.
                    map[calendar.toString()] = calendar
                }
            }
            // Set only on success. A failed fetch leaves the previous month's markers in place.
            monthMap.value = map
        }, {
            monthData.value = null
            refreshDone.postValue(true)
        })
    }

}
