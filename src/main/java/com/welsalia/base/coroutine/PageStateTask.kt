package com.welsalia.base.coroutine

import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A block run on the IO dispatcher, with callbacks run on the main thread in the task's scope
 * (they may suspend). Callbacks added after the block has finished are run at once with its
 * outcome. With a [stateHost] the task also drives the host's page state: loading while it runs,
 * normal on success, error on failure.
 */
class PageStateTask<T>(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> T,
    private val stateHost: BaseViewModel? = null
) {
    private val successCallbacks = ArrayList<suspend CoroutineScope.(T) -> Unit>()
    private val errorCallbacks = ArrayList<suspend CoroutineScope.(Throwable) -> Unit>()
    private val finallyCallbacks = ArrayList<suspend CoroutineScope.() -> Unit>()
    private var outcome: Result<T>? = null

    /** Runs (or re-runs) the block; the registered callbacks run again for the new outcome. */
    fun start(): PageStateTask<T> {
        outcome = null
        scope.launch(Dispatchers.Main.immediate) {
            stateHost?.setStateLoading()
            val result = try {
                Result.success(withContext(Dispatchers.IO, block))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val successes = successCallbacks.toList()
            val errors = errorCallbacks.toList()
            val finals = finallyCallbacks.toList()
            outcome = result
            result.exceptionOrNull().let {
                if (it == null) stateHost?.setStateNormal() else stateHost?.onTaskError(this@PageStateTask, it)
            }
            successes.forEach { deliverSuccess(result, it) }
            errors.forEach { deliverError(result, it) }
            finals.forEach { it(this) }
        }
        return this
    }

    fun onSuccess(callback: suspend CoroutineScope.(T) -> Unit): PageStateTask<T> {
        successCallbacks.add(callback)
        outcome?.let { result -> scope.launch(Dispatchers.Main.immediate) { deliverSuccess(result, callback) } }
        return this
    }

    fun onError(callback: suspend CoroutineScope.(Throwable) -> Unit): PageStateTask<T> {
        errorCallbacks.add(callback)
        outcome?.let { result -> scope.launch(Dispatchers.Main.immediate) { deliverError(result, callback) } }
        return this
    }

    fun onFinally(callback: suspend CoroutineScope.() -> Unit): PageStateTask<T> {
        finallyCallbacks.add(callback)
        if (outcome != null) scope.launch(Dispatchers.Main.immediate) { callback(this) }
        return this
    }

    private suspend fun CoroutineScope.deliverSuccess(result: Result<T>, callback: suspend CoroutineScope.(T) -> Unit) {
        if (result.isSuccess) callback(this, result.getOrThrow())
    }

    private suspend fun CoroutineScope.deliverError(result: Result<T>, callback: suspend CoroutineScope.(Throwable) -> Unit) {
        result.exceptionOrNull()?.let { callback(this, it) }
    }

    companion object {
        @JvmStatic
        fun <T> onSuccess(task: PageStateTask<T>, callback: suspend CoroutineScope.(T) -> Unit): PageStateTask<T> =
            task.onSuccess(callback)

        @JvmStatic
        fun <T> onError(task: PageStateTask<T>, callback: suspend CoroutineScope.(Throwable) -> Unit): PageStateTask<T> =
            task.onError(callback)

        @JvmStatic
        fun <T> onFinally(task: PageStateTask<T>, callback: suspend CoroutineScope.() -> Unit): PageStateTask<T> =
            task.onFinally(callback)
    }
}
