package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateConfig
import app.pagestate.PageStateController
import com.welsalia.base.R
import com.welsalia.base.util.finishPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A fragment with a view binding (inflated from the VB type argument) and a view model whose page
 * state it shows over its content. It is also a coroutine scope tied to its lifecycle.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    lateinit var mViewBinding: VB

    abstract val mViewModel: VM

    var mToolBar: Toolbar? = null

    /** When true the content gets a toolbar with a back button above it. */
    open fun isSupportToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.onPauseBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(this, inflater, container)
        val context = inflater.context
        // The page state views are laid over this frame.
        val content = FrameLayout(context).apply {
            id = R.id.appContent
            addView(mViewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        if (!isSupportToolbar()) {
            mToolBar = null
            return content
        }
        val toolbar = Toolbar(context).apply {
            title = activity?.title
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { onToolbarBackPress() }
        }
        mToolBar = toolbar
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = PageStateController(PageStateConfig(this) { mViewModel.retry() })
        mViewModel.oPageState.observe(viewLifecycleOwner) { controller.showPageState(it) }
        onFragmentCreated(view, savedInstanceState)
    }

    /** Called once the view exists, before onActivityCreated. */
    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    /**
     * Back from the toolbar (fromBar) or the system. Return true when handled; false lets the page
     * close.
     */
    open fun onKeyBack(fromBar: Boolean): Boolean = false

    fun onToolbarBackPress() {
        if (!onKeyBack(true)) {
            finishPage()
        }
    }
}
