package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.TabHost
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import tabs.EmptyTabContentFactory
import tabs.TabInfo

/**
 * A TabHost whose tabs are fragments shown in the container [setup] names. Leaving a tab detaches
 * its fragment, or only hides it after [needKeepTabFragmentWhenLeave], so the fragment keeps its
 * view. The layout holds the usual TabWidget (android:id/tabs) and FrameLayout
 * (android:id/tabcontent).
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabHost(context, attrs), TabHost.OnTabChangeListener {

    private val mTabs = ArrayList<TabInfo>()
    private var mContext: Context? = null
    private var mFragmentManager: FragmentManager? = null
    private var mContainerId = 0
    private var mOnTabChangeListener: OnTabChangeListener? = null
    private var mLastTab: TabInfo? = null
    private var mAttached = false
    private var mKeepFragment = false

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        super.setOnTabChangedListener(this)
    }

    /** From now on a tab left behind is hidden, not detached. */
    fun needKeepTabFragmentWhenLeave() {
        mKeepFragment = true
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    fun addTab(tabSpec: TabSpec, clss: Class<*>, args: Bundle?) {
        tabSpec.setContent(EmptyTabContentFactory(mContext!!))
        val info = TabInfo(tabSpec.tag, clss, args)
        if (mAttached) {
            // A fragment restored for this tab must not show until the tab is chosen.
            val fm = mFragmentManager!!
            val fragment = fm.findFragmentByTag(info.tag)
            info.fragment = fragment
            if (fragment != null && !fragment.isDetached) {
                leave(fm.beginTransaction(), info).commit()
            }
        }
        mTabs.add(info)
        addTab(tabSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fm = mFragmentManager ?: return
        val currentTag = currentTabTag
        var ft: FragmentTransaction? = null
        for (tab in mTabs) {
            val fragment = fm.findFragmentByTag(tab.tag)
            tab.fragment = fragment
            if (fragment != null && !fragment.isDetached && !fragment.isHidden) {
                if (tab.tag == currentTag) {
                    mLastTab = tab
                } else {
                    ft = leave(ft ?: fm.beginTransaction(), tab)
                }
            }
        }
        mAttached = true
        ft = doTabChanged(currentTag, ft)
        if (ft != null) {
            ft.commit()
            fm.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) {
            doTabChanged(tabId, null)?.commit()
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val newTab = mTabs.firstOrNull { it.tag == tag } ?: return transaction
        if (mLastTab === newTab) return transaction
        val fm = mFragmentManager!!
        val ft = transaction ?: fm.beginTransaction()
        mLastTab?.let { if (it.fragment != null) leave(ft, it) }
        val fragment = newTab.fragment
        if (fragment == null) {
            val created = fm.fragmentFactory.instantiate(mContext!!.classLoader, newTab.clss.name)
            created.arguments = newTab.args
            newTab.fragment = created
            ft.add(mContainerId, created, newTab.tag)
        } else if (fragment.isDetached) {
            ft.attach(fragment)
        } else if (fragment.isHidden) {
            ft.show(fragment)
        }
        mLastTab = newTab
        return ft
    }

    private fun leave(ft: FragmentTransaction, tab: TabInfo): FragmentTransaction {
        val fragment = tab.fragment ?: return ft
        return if (mKeepFragment) ft.hide(fragment) else ft.detach(fragment)
    }
}
