/*
 * Keeps a process-wide list of activities in push order, so the last one pushed is the top and
 * finishAll can close them all at once. Callers must push and remove activities themselves.
 */
package app.common

import android.app.Activity

/*
 *
 * 管理Activity 生命周期的栈管理器
 */
object ActivityStack {
    val activities: MutableList<Activity> = ArrayList()

    /**
     * 添加Activity到堆栈
     */
    fun push(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 退出所有Activity
     */
    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

    /**
     * 获取栈顶的Activity
     */
    fun getTopActivity(): Activity? {
        return if (activities.isEmpty()) null else activities[activities.size - 1]
    }

    /**
     * 如果存在某个类型的第一个Activity实例，则移除
     */
    inline fun <reified T : Activity> removeFirstOfType(): Unit {
        // Only the first match in list order is removed, and it is not finished.
        val activity = activities.firstOrNull { it is T }
        activity?.let { activities.remove(it) }
    }

    fun remove(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
        }
    }
}
