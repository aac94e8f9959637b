/*
 * Top-level helpers that read resources and show toasts through the application-wide App.instance
 * context, so callers need no Context of their own, plus Anko-based activity launchers.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alratia.softmask.base.App
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

fun getColor(@ColorRes id: Int) = ContextCompat.getColor(App.instance, id)

fun getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(App.instance, id)

fun getString(@StringRes id: Int): String = App.instance.getString(id)

/**
 * The resource array is copied into a new mutable list, so callers may change it.
 */
fun getStringArray(@ArrayRes id: Int): MutableList<String> = App.instance.resources.getStringArray(id).toMutableList()

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any>) =
    AnkoInternals.internalStartActivity(activity!!, T::class.java, params)

inline fun <reified T : Activity> Context.startOtherActivity(vararg params: Pair<String, Any>, finishCurrent: Boolean = false) {
    AnkoInternals.internalStartActivity(this, T::class.java, params)
    // finishCurrent only has an effect when the receiver is an Activity; any other context just
    // starts the target.
    if (this is Activity && finishCurrent) finish()
}

fun showToast(msg: String) {
    App.instance.toast(msg)
}

/**
 * The default of -1 keeps the platform's toast position; any other value is applied with zero x
 * and y offsets.
 */
fun showToastWithGravity(msg: String, gravity: Int = -1) {
    val toast = Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT)

    if (gravity != -1) {
        toast.setGravity(gravity, 0, 0)
    }

    toast.show()
}
