/*
 * Runs one setup order in onCreate: binding, then the event observers, then initView and initData,
 * so those hooks can rely on binding and viewModel being ready. One lazily built loading dialog
 * serves both the show and the dismiss events and is closed again in onDestroy.
 */
package com.alratia.softmask.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.common.showToast
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel

/**
 * Inflates layoutRes through data binding with this activity as the lifecycle owner, shows the
 * view model's toast and loading events, then runs initView and initData.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(), BaseViewModel.Handlers {

    abstract val layoutRes: Int
    /**
     * Read during onCreate, so a subclass must be able to supply it by then, for example through
     * the viewModel() lazy.
     */
    abstract val viewModel: VM
    lateinit var binding: B
    private var loadingDialog: Dialog? = null

    /**
     * Resolves a view model from this screen's Koin scope, which falls back to the root scope.
     */
    inline fun <reified T : ViewModel> viewModel(): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { lifecycleScope.getViewModel<T>(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.lifecycleOwner = this
        observeUiEvents(viewModel)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    override fun onBackClick(view: View) {
        finish()
    }

    private fun observeUiEvents(viewModel: BaseViewModel) {
        viewModel.uiLiveEvent.toast.observe(this, Observer { showToast(it) })
        viewModel.uiLiveEvent.errorMessage.observe(this, Observer { showToast(it) })
        viewModel.uiLiveEvent.showLoading.observe(this, Observer {
            // Built on the first show event and reused after that; it cannot be cancelled, so only
            // a dismissLoading event or onDestroy closes it.
            loadingDialog = loadingDialog ?: Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
            loadingDialog?.show()
        })
        viewModel.uiLiveEvent.dismissLoading.observe(this, Observer { loadingDialog?.dismiss() })
    }

    override fun onDestroy() {
        // Keeps the dialog from outliving the activity's window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
