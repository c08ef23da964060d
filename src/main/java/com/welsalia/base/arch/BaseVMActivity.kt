package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.pagestate.PageStateConfig
import app.pagestate.PageStateController
import com.welsalia.base.R

/**
 * An activity with a view binding (inflated from the VB type argument) and a view model whose
 * page state it shows. Subclasses set up their views in [onActivityCreated].
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewBinding: VB

    abstract val mViewModel: VM

    /** When true the content gets a toolbar with a back button above it. */
    open val isSupportToolbar: Boolean
        get() = true

    var mToolBar: Toolbar? = null

    private val mPageStateController by lazy {
        PageStateController(PageStateConfig(this) { mViewModel.retry() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(this, layoutInflater, null)
        if (isSupportToolbar) {
            val toolbar = Toolbar(this).apply {
                title = this@BaseVMActivity.title
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                setNavigationOnClickListener { onClickBack(it) }
            }
            mToolBar = toolbar
            // The page state views are laid over the content frame.
            val content = FrameLayout(this).apply {
                id = R.id.appContent
                addView(mViewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        } else {
            setContentView(mViewBinding.root)
        }
        mViewModel.onPauseBundle(intent.extras)
        mViewModel.oPageState.observe(this) { mPageStateController.showPageState(it) }
        onActivityCreated(savedInstanceState)
    }

    /** Called at the end of onCreate, once the binding is the content view. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun onClickBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
