package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.PageStateTask
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * Base of the view models: runs work through [PageStateTask]s, holds the page state that the
 * base activity and fragment show, and registers with EventBus when [isNeedEventBus] says so.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** Read as `app` or `getApp()`. */
    @get:JvmName("app")
    val app: Application
        get() = getApplication()

    fun getApp(): Application = getApplication()

    /** The page state; observed by BaseVMActivity / BaseVMFragment. */
    val oPageState = MutableLiveData<PageState>()

    private var mRetryTask: PageStateTask<*>? = null

    init {
        @Suppress("LeakingThis")
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    open fun isNeedEventBus(): Boolean = false

    /** Receives the page's arguments (a fragment's arguments or an activity's extras). */
    open fun onPauseBundle(bundle: Bundle?) {}

    fun <T> execute(block: suspend CoroutineScope.() -> T): PageStateTask<T> =
        PageStateTask(viewModelScope, block).start()

    fun <T> executeWithPageState(block: suspend CoroutineScope.() -> T): PageStateTask<T> =
        PageStateTask(viewModelScope, block, this).start()

    fun setStateLoading() = setState(PageState(PageStateType.LOADING))

    fun setStateNormal() = setState(PageState(PageStateType.NORMAL))

    internal fun onTaskError(task: PageStateTask<*>, reason: Throwable) {
        mRetryTask = task
        setState(PageState(PageStateType.ERROR, reason = reason))
    }

    /** Runs the last failed page-state task again (the error page's retry button). */
    fun retry() {
        mRetryTask?.let {
            mRetryTask = null
            it.start()
        }
    }

    private fun setState(state: PageState) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            oPageState.value = state
        } else {
            oPageState.postValue(state)
        }
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }
}
