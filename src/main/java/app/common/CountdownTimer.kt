/*
 * Wraps the platform countdown so callers supply tick and finish lambdas through setCallbacks,
 * which must run before start; running becomes true on the first tick and false after finish.
 */
package app.common

import android.os.CountDownTimer

class CountdownTimer(millisInFuture: Long, countDownInterval: Long = 1000L) : CountDownTimer(millisInFuture, countDownInterval) {

    lateinit var onTick: ((Long) -> Unit)
    lateinit var onFinish: (() -> Unit)
    var running = false

    fun isRunning() = running

    fun setCallbacks(onTick: (Long) -> Unit, onFinish: () -> Unit) {
        this.onTick = onTick
        this.onFinish = onFinish
    }

    override fun onFinish() {
        onFinish.invoke()
        running = false
    }

    override fun onTick(millisUntilFinished: Long) {
        running = true
        onTick.invoke(millisUntilFinished)
    }
}
