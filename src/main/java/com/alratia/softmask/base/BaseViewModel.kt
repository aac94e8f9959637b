/*
 * Gives screens a base ViewModel that holds title-bar and page-state LiveData and runs network
 * requests in coroutines. launch sets loading and error flags from a UIState and runs the request
 * on the IO dispatcher inside viewModelScope. It then passes the resulting ResponseBean to handle,
 * which calls either the success or the error callback and then always calls complete. The error
 * path can show a toast and the error view, and it posts a logout event when the login-expired
 * code appears.
 */
package com.alratia.softmask.base

import app.common.EventNames
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.http.ApiConverterFactory
import app.ui.state.UIState
import com.alratia.softmask.data.network.ExceptionHandle
import com.alratia.softmask.data.network.ResponseThrowable
import com.alratia.softmask.data.response.ResponseBean
import com.alratia.softmask.utils.LiveDataBus
import com.alratia.softmask.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {
    // 标题栏
    protected val _title = MutableLiveData<String>()

    val title: LiveData<String> = _title
    protected val _rightText = MutableLiveData<String>()
    val rightText: LiveData<String> = _rightText

    protected val _rightDrawable = MutableLiveData<Drawable>()
    val rightDrawable: LiveData<Drawable> = _rightDrawable

    //页面状态管理
    protected val _isShowErrorView = MutableLiveData<Boolean>()
    val isShowErrorView: LiveData<Boolean> = _isShowErrorView

    protected val _isShowLoadingView = MutableLiveData<Boolean>()
    val isShowLoadingView: LiveData<Boolean> = _isShowLoadingView

    /**
     * Created on first access, it carries one-off UI signals such as toasts and the loading
     * dialog, apart from the persistent page-state LiveData.
     */
    val uiLiveEvent: UILiveEvent by lazy { UILiveEvent() }

    class UILiveEvent {
        val toast: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val showLoading: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
        val dismissLoading: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
        val errorMessage: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    }

    /**
     * Every method has an empty default body, so implementers override only the clicks they need.
     */
    interface Handlers {
        @JvmDefault
        fun onTitleClick(view: View){
        }
        @JvmDefault
        fun onBackClick(view: View){
        }
        @JvmDefault
        fun onRightClick(view: View){
        }
    }


    //协程 launch
    fun <T> launch(
        uiState: UIState = UIState(),
        block: suspend CoroutineScope.() -> ResponseBean<T>,
        success: (suspend CoroutineScope.(T) -> Unit)? = null,
        error: (suspend CoroutineScope.(ResponseThrowable) -> Unit)? = null,
        complete: (suspend CoroutineScope.() -> Unit)? = null
    ): Job {
        // These flags are set on the calling thread before the coroutine starts, and assigning
        // value directly needs the main thread.
        if(uiState.isShowLoadingProgressBar){
            uiLiveEvent.showLoading.call()
        }
        if(uiState.isShowLoadingView){
            _isShowLoadingView.value = true
        }
        if(uiState.isShowErrorView){
            _isShowErrorView.value = false
        }
        return launchUI {
            // Only the request runs on Dispatchers.IO, while handle and the callbacks run in the
            // launchUI scope.
            val req: suspend CoroutineScope.() -> ResponseBean<T> = {
                withContext(Dispatchers.IO) { block() }
            }
            handle(req,
                {
                    withContext(Dispatchers.Main) {
                        success?.invoke(this, it)
                    }
                },
                {
                    withContext(Dispatchers.Main) {
                        if(uiState.isShowErrorToast){
                            // Joins code and message with a colon, so code 500 with message
                            // "timeout" gives "500:timeout".
                            uiLiveEvent.toast.postValue("${it.code}:${it.message}")
                        }
                        if(uiState.isShowErrorView){
                            _isShowErrorView.value = true
                        }
                        error?.invoke(this, it)

                        //登录过期处理
                        if (it.code == ApiConverterFactory.LOGIN_EXPIRED) {
                            LiveDataBus
                                .with(EventNames.loginOutEvent, Boolean::class.java)
                                .postValue(true)
                        }
                    }
                },
                {
                    // Turns off only the indicators that the same uiState turned on before launch.
                    withContext(Dispatchers.Main) {
                        if(uiState.isShowLoadingProgressBar){
                            uiLiveEvent.dismissLoading.call()
                        }
                        if(uiState.isShowLoadingView){
                            _isShowLoadingView.value = false
                        }
                        complete?.invoke(this)
                    }
                }
            )
        }
    }


    //协程flow
    @ExperimentalCoroutinesApi
    fun <T> launchFlow(block: suspend () -> T): Flow<T> {
        return flow {
            // Emits block's single result once for each collection, running block again for every
            // collector.
            emit(block())
        }
    }

    /**
     * viewModelScope为lifecycle-viewmodel-ktx组件的拓展属性，传入上下文
     * ViewModel被清理时会自动取消携程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            block()
        }

    /**
     * 处理协程返回的请求结果类型
     */
    private suspend fun <T> handle(
        block: suspend CoroutineScope.() -> ResponseBean<T>,
        success: suspend CoroutineScope.(T) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                val response: ResponseBean<T> = block()
                // When isSuccessful is false, the response becomes a ResponseThrowable built from
                // its code and msg, so server failures and thrown exceptions reach the same error
                // callback.
                when (!response.isSuccessful) {
                    true -> error(ResponseThrowable(response.code, response.msg))
                    else -> success(response.result)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // Any Throwable from block or from the success callback ends up here, so error can
                // run after success has started.
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs on the success, error and exception paths, so the loading flags do not stay
                // on.
                complete()
            }

        }
    }




}
