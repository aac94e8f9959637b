package com.alratia.softmask.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.common.showToast
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel

/**
 * Inflates layoutRes through data binding with the view's lifecycle as owner, shows the view
 * model's toasts, then runs initView and initData once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), BaseViewModel.Handlers {

    abstract val layoutRes: Int
    abstract val viewModel: VM
    lateinit var binding: B

    /**
     * Resolves a view model from this fragment's Koin scope, which falls back to the root scope.
     */
    inline fun <reified T : ViewModel> viewModel(): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { lifecycleScope.getViewModel<T>(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiLiveEvent.toast.observe(viewLifecycleOwner, Observer { showToast(it) })
        viewModel.uiLiveEvent.errorMessage.observe(viewLifecycleOwner, Observer { showToast(it) })
        initView()
        initData()
    }

    open fun initView() {}

    /**
     * Returns whether the page asked for its data.
     */
    open fun initData(): Boolean = true
}
