/*
 * Shows a loading, empty or error view over an Activity or Fragment screen, or removes it.
 * showPageState first finds a host container and a context from the configured component. It then
 * removes any view that has the state view id, and for non-normal states it adds the matching
 * layout. Inflated views are cached by layout resource, so each layout is inflated at most once
 * per controller and reused on later calls.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType

import app.logging.Logger

/**
 * 页面状态切换帮助类
 *
 */
class PageStateController(builder: PageStateConfig) {

    val config: PageStateConfig = builder

    /**
     * Keyed by layout resource id; it keeps each state view after the view is removed from the
     * host.
     */
    val viewCache: SparseArray<View> = SparseArray(3)

    fun showPageState(pageState: PageState) {
        val component = config.component

        var hostLayout: View? = null
        var context: Context? = null
        when (component) {
            is BaseActivity -> {
                // The lookup falls back from the configured container to the app content area,
                // then to the window content root.
                hostLayout = component.findViewById<ViewGroup>(config.containerId)
                if (hostLayout == null) {
                    hostLayout = component.findViewById<ViewGroup>(R.id.appContent)
                }
                if (hostLayout == null) {
                    hostLayout = component.findViewById(android.R.id.content)
                }
                context = component

            }
            is Fragment -> {
                val view = component.view
                if (view != null) {
                    // Uses the fixed container id rather than config.containerId; both hold the
                    // same id here.
                    hostLayout = view.findViewById<ViewGroup>(R.id.appPageStateContainer)
                    if (hostLayout == null) {
                        hostLayout = view.findViewById<ViewGroup>(R.id.appContent)
                    }
                    if (hostLayout == null) {
                        // Last resort is the fragment's own root view, and only when that root is
                        // a ViewGroup.
                        if (view is ViewGroup) {
                            hostLayout = view
                        }
                    }
                    context = component.requireActivity()
                }

            }
        }
        // A null context means the component is neither type, or the fragment has no view yet; the
        // return below then ends the call.
        if (context == null) {
            Logger.instance.logE("Content is null")
        } else if (hostLayout is FrameLayout || hostLayout is ConstraintLayout || hostLayout is RelativeLayout) {
            //仅在 FrameLayout、ConstraintLayout、RelativeLayout 层级下可自动 add Page 视图
        } else {
            // Also reached when there is a context but no host, since null matches none of the
            // three types.
            throw RuntimeException("${component::class.java.name}, Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }
        if (context == null) {
            Logger.instance.logE("Can't find host")
            return
        }
        // Past the checks, the host is one of the three layouts, so the cast holds.
        val host = hostLayout as ViewGroup
        // NORMAL only clears the state view; nothing is added.
        if (PageStateType.NORMAL == pageState.type) {
            //移除页面状态视图
            host.findViewById<View?>(config.stateViewId)?.also {
                host.removeView(it)
            }
            return
        }
        //先移除 PageState 视图
        host.findViewById<View?>(config.stateViewId)?.also {
            // Removing first keeps at most one state view in the host.
            host.removeView(it)
        }
        // Types other than these three fall back to the empty layout.
        val layoutResId = when (pageState.type) {
            PageStateType.ERROR -> config.errorLayoutRes
            PageStateType.LOADING -> config.loadingLayoutRes
            PageStateType.EMPTY -> config.emptyLayoutRes
            else -> config.emptyLayoutRes
        }
        //再添加 PageState 视图
        var pageView: View? = viewCache[layoutResId]
        if (pageView == null) {
            // 创建视图
            pageView = LayoutInflater.from(context).inflate(layoutResId, host, false)
            // This id is what lets later calls find and remove the view.
            pageView.id = config.stateViewId
            viewCache.put(layoutResId, pageView)
        }
        (pageView!!.parent as? ViewGroup)?.removeView(pageView)
        // The line above detaches a cached view first, because addView throws
        // IllegalStateException for a view that already has a parent.
        host.addView(pageView)
        config.backgroundRes?.let {
            pageView.setBackgroundResource(it)
        }
        val msgView = pageView.findViewById<TextView?>(R.id.state_view_msg)
        val stateMsg = pageState.message ?: pageState.reason?.message
        // With no text, a cached view keeps the text an earlier call set.
        if (stateMsg != null && msgView != null) {
            //更新文本
            msgView.text = stateMsg
        }

        if (pageState.type == PageStateType.ERROR) {
            //重试按钮点击事件
            pageView.findViewById<View?>(R.id.state_view_bt_retry)?.setOnClickListener(config.onRetryClickListener)
        }
        // clickable is always true as configured, so this runs on every non-normal call.
        if (config.clickable) {
            //拦截页面事件
            pageView.setOnClickListener(DismissClickListener())
        }
    }

}
