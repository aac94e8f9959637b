/*
 * Reads screen metrics through App.instance: the status bar height from a platform dimension
 * resource, and the full display width and height.
 */
package app.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import com.alratia.softmask.base.App

object ScreenUtils2 {


fun getStatusBarHeight(): Int {
    var result = 0
    val resources: Resources = App.instance.resources
    val resourceId : Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    // An id of 0 means the platform lacks the resource, and 0 is returned.
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}



/**
 * 获取屏幕宽度
 * @return Int
 */
fun getScreenWidth(): Int {
    val windowService = App.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    // getRealSize reports the whole display, including areas taken by system bars.
    windowService.defaultDisplay.getRealSize(point)
    return point.x
}



/**
 * 获取屏幕高度
 * @return Int
 */
fun getScreenHeight(): Int {
    val windowService = App.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    windowService.defaultDisplay.getRealSize(point)
    return point.y
}
}
