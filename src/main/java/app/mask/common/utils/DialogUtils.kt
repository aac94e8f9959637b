package app.mask.common.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import app.common.CustomDialog

/**
 * The dialog helper under the names the older device screens use; the dialog is app.common's
 * CustomDialog.
 */
object DialogUtils {

    class DialogBuilder(context: Context, view: View) {
        private val builder = CustomDialog.Builder(context, view)

        fun setTheme(styleRes: Int) = apply { builder.setStyleRes(styleRes) }

        fun setText(viewId: Int, text: CharSequence?) = apply { builder.setText(viewId, text) }

        fun setDoClick(viewId: Int, listener: (dialog: Dialog) -> Unit) = apply { builder.setOnClickListener(viewId, listener) }

        fun build() = builder.build()
    }

    fun show(dialog: CustomDialog) = dialog.showDialog()
}
