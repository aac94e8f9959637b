package app.mask.common.utils

import app.common.showToastWithGravity

/**
 * The toast helper under the name the older device screens use.
 */
object ToastUtils {
    fun show(msg: String) = showToastWithGravity(msg)
}
