/*
 * Builds a dialog around a prepared view: a Builder collects style, size, cancel flags and click
 * handlers, and build passes that Builder to CustomDialog, which applies them when the dialog is
 * first created. Builder calls that set text, visibility or direct view listeners change the view
 * at once. Handlers added with setOnClickListener are only stored, then bound in onCreate so each
 * receives the dialog. showDialog shows the dialog before touching its window, so onCreate has
 * already run when size and gravity change.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.alratia.softmask.R

class CustomDialog(private val builder: Builder) : Dialog(builder.context, builder.styleRes) {

    fun showDialog(params: WindowManager.LayoutParams? = null, bottom: Boolean = false) {

        if (!isShowing) {
            show()
        }

        // Only the width and height of params are copied onto the current window attributes; every
        // other field in params is ignored.
        params?.run {
            val relParams: WindowManager.LayoutParams? = window?.attributes
            relParams?.width = this.width
            relParams?.height = this.height
            window?.attributes = relParams
        }

        // Passing false leaves the gravity that the theme gave the window.
        if (bottom) {
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // customView must be non-null here, or the !! throws; width and height come from the
        // Builder and default to WRAP_CONTENT.
        setContentView(builder.customView!!, ViewGroup.LayoutParams(builder.width, builder.height))

        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelableOnTouchOutside)

        // Each stored handler gets this dialog, so it can dismiss it; every registered id must
        // exist in the content view, or findViewById returns null and the !! throws.
        builder.listeners.forEach { (viewId, listener) ->
            findViewById<View>(viewId)!!.setOnClickListener {
                listener.invoke(this)
            }
        }

        builder.onDismissListener?.let {
            setOnDismissListener(it)
        }
    }

    class Builder(val context: Context, val customView: View? = null) {

        var styleRes = R.style.DialogTheme
        var width = WindowManager.LayoutParams.WRAP_CONTENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT
        var cancelable: Boolean = true
        var cancelableOnTouchOutside = true

        /**
         * Keyed by view id, so registering twice for one id keeps only the later handler.
         */
        val listeners: MutableMap<Int, (dialog: Dialog) -> Unit> = mutableMapOf()
        var onDismissListener: DialogInterface.OnDismissListener? = null

        fun build(): CustomDialog {
            return CustomDialog(this)
        }

        fun findView(id: Int): View {
            return customView!!.findViewById(id)!!
        }

        fun setCancelableOnTouchOutside(cancelable: Boolean): Builder {
            cancelableOnTouchOutside = cancelable
            return this
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener): Builder {
            onDismissListener = listener
            return this
        }

        fun setOnClickListener(viewId: Int, listener: (dialog: Dialog) -> Unit): Builder {
            listeners[viewId] = listener
            return this
        }

        /**
         * Unlike setOnClickListener, this binds at once and does nothing when the view or the id
         * is missing.
         */
        fun setViewClickListener(viewId: Int, listener: View.OnClickListener): Builder {
            customView?.findViewById<View>(viewId)?.setOnClickListener(listener)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setStyleRes(styleRes: Int): Builder {
            this.styleRes = styleRes
            return this
        }

        /**
         * Null or empty text is skipped, so the view keeps whatever text it already has.
         */
        fun setText(viewId: Int, s: CharSequence?): Builder {
            if (!s.isNullOrEmpty()) {
                val textView = customView?.findViewById<TextView>(viewId)
                textView?.text = s
            }
            return this
        }

        fun setSize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun setVisibility(viewId: Int, visible: Boolean): Builder {
            val view = customView?.findViewById<View>(viewId)
            // Hidden views use GONE, so they also give up their layout space.
            view?.visibility = if (visible) View.VISIBLE else View.GONE
            return this
        }
    }
}
