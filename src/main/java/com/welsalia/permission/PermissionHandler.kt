/*
 * Wraps four untyped slots (store, editor, executor, context) whose meaning depends on which
 * constructor built the object: a preferences reader and remover, a request cache with a reference
 * queue and a result dispatcher, or a permission callback holding deny and grant functions. Each
 * method casts the slots to the types of one layout, so call a method only on an instance built by
 * the constructor that fills the slots that way. The cache methods share the map under this
 * object's monitor, and removals stay staged in the editor until commitEdits commits them.
 */
package com.welsalia.permission

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import cache.NamedThreadFactory
import cache.PendingRequestRef
import cache.RequestKey
import cache.RequestResult
import cache.ResultDispatcher
import cache.ResultEnvelope
import java.lang.ref.ReferenceQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import app.permission.PermissionCallback
import app.permission.PermissionIntents
import app.permission.PermissionLauncher
import app.screen.AppUtils
import task.RetryCleanupTask
import app.text.StringUtils
import toast.ToastUtils

class PermissionHandler : PermissionCallback {

    /**
     * SharedPreferences, the key-to-reference map, or the full-grant callback, depending on the
     * constructor.
     */
    private var store: Any? = null
    /**
     * Preferences editor, reference queue, or the optional permanent-denial check.
     */
    private var editor: Any? = null

    /** Preference name, executor or deny callback. */
    private var executor: Any? = null
    /**
     * View, Context, ResultDispatcher or FragmentActivity, depending on the constructor.
     */
    private var context: Any? = null


    /**
     * Stores the view and the three parcelables directly, filling context, executor, store and
     * editor in that order.
     */
    constructor(finished: View, finished_MASK:Parcelable, executor:Parcelable, completionSignal:Parcelable) {
        this.context = finished
        this.executor = finished_MASK
        this.store = executor
        this.editor = completionSignal
    }

    /**
     * The key names the private preferences file and stays in executor so commitEdits can reopen
     * it; with a null context, store stays null and getPref returns an empty string.
     */
    constructor(context: Context?, key: String) {
        executor = key
        this.context = context
        if (context != null) {
            store = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        }
    }

    /**
     * The request-cache layout: store maps keys to pending references, editor is the queue those
     * references register with, and context is the dispatcher told of retained results.
     */
    constructor(dispatcher: ResultDispatcher) {
        context = dispatcher
        // The cleanup task runs on its own single thread and is handed this handler.
        executor = Executors.newSingleThreadExecutor(NamedThreadFactory())
        store = hashMapOf<RequestKey, PendingRequestRef>()
        editor = ReferenceQueue<Any>()
        (executor as Executor).execute(RetryCleanupTask(this, 17))
    }


    /**
     * Executor runs on any denial or partial grant, store runs when every permission is granted,
     * and editor, if set, is asked on a permanent denial whether to stop before the settings
     * screen.
     */
    constructor(
        function: () -> Unit,
        activity: FragmentActivity,
        function1: () -> Unit,
        function2: (() -> Boolean)?,
    ) {
        this.executor = function
        this.context = activity
        this.store = function1
        this.editor = function2
    }





    /**
     * 获取存储的字符串.
     * Gets the stored string.
     */
    fun getPref(key: String): String {
        (store as SharedPreferences?)?.let {
            // A null from getString becomes an empty string, and any value StringUtils treats as
            // empty is returned as an empty string as well.
            val value = it.getString(key, "") ?: ""
            return if (!StringUtils.isEmpty(value)) {
                value
            } else {
                ""
            }
        }
        // Reached when store is null, as when the preferences constructor got a null context.
        return ""
    }

    /**
     * 提交修改.
     * Commits the pending edits and reloads the preferences.
     */
    fun commitEdits() {
        System.currentTimeMillis()
        (editor as SharedPreferences.Editor?)?.commit()
        // Only the preferences layout reloads: it needs a non-null store and a Context, and
        // executor must hold the file name.
        if (store != null) {
            val ctx = context as? Context
            if (ctx != null) {
                store = ctx.getSharedPreferences(executor as String, Context.MODE_PRIVATE)
            }
        }
    }

    /**
     * 注册请求引用.
     * Registers a pending reference for the key, clearing the one it replaces.
     */
    @Synchronized
    fun registerCallback(x: RequestKey, y: ResultEnvelope) {
        // The new reference registers with the queue kept in editor.
        val newRef = PendingRequestRef(x, y, editor as ReferenceQueue<Any>)
        val oldRef = (store as MutableMap<RequestKey, PendingRequestRef>).put(x, newRef)
        // The replaced reference loses its result and is cleared, so finishRequest for it stops
        // before dispatching.
        oldRef?.let { ref ->
            ref.result = null
            ref.clear()
        }
    }

    /**
     * 删除指定 key.
     * Removes the specified key.
     */
    fun removePref(key: String) {
        // Empty keys and the key "t" are ignored.
        if (StringUtils.isEmpty(key)) return
        if (key == "t") return
        // 如果 editor 为空，使用 store 创建 edit
        if (editor == null) {
            (store as SharedPreferences?)?.let { editor = it.edit() }
        }
        (editor as SharedPreferences.Editor?)?.remove(key)
    }

    /**
     * 标记请求完成.
     * Removes the reference and dispatches its result if it is retained.
     */
    fun finishRequest(ref: PendingRequestRef) {
        // The map removal and the result read share the lock with registerCallback; the dispatch
        // runs after the lock is released.
        var responseValue: RequestResult? = null
        synchronized(this) {
            (store as MutableMap<RequestKey, PendingRequestRef>).remove(ref.key)
            // Non-retainable references, and those without a result, are only dropped from the
            // map.
            if (!ref.retainable) return
            val stored = ref.result ?: return
            responseValue = stored
        }
        val envelope = ResultEnvelope(
            responseValue,
            true,
            false,
            ref.key,
            context as ResultDispatcher
        )
        (context as ResultDispatcher).dispatch(ref.key, envelope)
    }

    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        // Both callbacks first dismiss and clear the shared permission dialog.
        AppUtils.permissionDialog?.dismissAllowingStateLoss()
        AppUtils.permissionDialog = null

        val activity = context as FragmentActivity
        // On a permanent denial, a missing check or one that returns true ends the method;
        // otherwise the user is sent to the settings screen for the denied permissions with
        // request code 1025.
        if (never) {
            val function = editor as (() -> Boolean)?
            if (function == null || function.invoke()) return
            ToastUtils.showShortToast(activity, "被永久拒绝授权，请手动授予权限")
            PermissionLauncher.startActivityForResult(activity, PermissionIntents.createSettingsIntent(activity, permissions), 1025)
        } else {
            // A denial that can still be asked again runs the deny callback before the toast.
            val function = executor as () -> Unit
            function.invoke()
            ToastUtils.showShortToast(activity, "拒绝后无法使用")
        }
    }

    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        AppUtils.permissionDialog?.dismissAllowingStateLoss()
        AppUtils.permissionDialog = null
        // A partial grant is handled like a denial; only a full grant runs the callback in store.
        if (!all) {
            val function = executor as () -> Unit
            function.invoke()
            ToastUtils.showShortToast(context as FragmentActivity, "拒绝后无法使用")
        } else {
            val function = store as () -> Unit
            function.invoke()
        }
    }
}
