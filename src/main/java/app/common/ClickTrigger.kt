/*
 * Throttles clicks in two ways: clickWithTrigger keeps its interval and last click time in each
 * view's tags, so each view is limited on its own, while isClickEnabled keeps one file-level
 * timestamp that all its callers share.
 */
package app.common

import android.annotation.SuppressLint
import android.view.View
import com.alratia.softmask.R

/**
 * 避免重复点击布局
 */
@SuppressLint("WrongConstant")
fun <T : View> T.clickWithTrigger(triggerDelay: Long = 500, block: (T) -> Unit) {
    this.triggerDelay = triggerDelay
    setOnClickListener{
        if (isClickAllowed()) {
            block(this)
        }
    }
}

private fun <T : View> T.isClickAllowed(): Boolean {
    val currentTime = System.currentTimeMillis()
    // Every click stores its time, even a rejected one, so taps that stay under the interval apart
    // keep being blocked; with triggerDelay 500, a last click at 1000 and now 1400, the result is
    // false.
    val res =  currentTime - lastTriggerTime >= triggerDelay
    lastTriggerTime = currentTime
    return res
}

/**
 * 点击间隔，未设置时为 -1
 */
var <T : View> T.triggerDelay: Long
    get() {
        val tag = getTag(R.id.triggerDelayKey)
        // An unset delay of -1 lets every click pass, because the elapsed time is never below it.
        return if (tag != null) tag as Long else -1L
    }
    set(value) = setTag(R.id.triggerDelayKey, value)

/**
 * 上次点击时间，未设置时为 0
 */
var <T : View> T.lastTriggerTime :Long
    get() { val tag = getTag(R.id.triggerLastTimeKey)
        return if (tag != null) tag as Long else 0L
    }
    set(value) = setTag(R.id.triggerLastTimeKey, value)


private var lastClickTime = 0L
fun isClickEnabled(interval: Long = 500L): Boolean {
    // A rejected call leaves the stamp unchanged: with interval 500 and a last click at 1000, a
    // call at 1300 fails and one at 1500 passes.
    if (lastClickTime > 0) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < interval) {
            return false
        }
    }
    Logger.log("isClickEnable","有效点击")
    lastClickTime = System.currentTimeMillis()
    return true
}
