/*
 * Builds and drives the tabs of a StableFragmentTabHost from arrays a subclass supplies: one
 * fragment class per tab, plus optional texts, icons, selected icons and a selected tint colour.
 * buildTab must run before the other tab methods, since they look up tab views by index. On every
 * tab change, the internal listener restyles the new and previous tabs, forwards the event to any
 * external listener, and then stores the current index as the previous one. A non-empty
 * selected-icon array swaps drawables; otherwise, plain icons are tinted.
 */
package tabs

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost

abstract class TabController(var mTabHost: StableFragmentTabHost, var mFragmentManager: FragmentManager, var mContext: Context) {

    /**
     * The tab buildTab selects and styles; it only takes effect if set before buildTab runs.
     */
    var mInitTabIndex: Int = 0
    /**
     * Starts at 0 and is updated only after restyling and the external callback, so
     * handleTabChange still reads the index that was selected before the change.
     */
    private var mPreTabIndex: Int = 0
    private var mOnTabChangeListener: TabHost.OnTabChangeListener? = null

    @LayoutRes
    open fun getTabItemLayoutId(): Int {
        return R.layout.base_layout_tab_item
    }

    /**
     * When overridden to return true, buildTab asks the host to keep tab fragments when they are
     * left.
     */
    open fun isNeedKeepTabFragmentWhenLeave(): Boolean {
        return false
    }

    /**
     * @return 所有的tab fragment
     */
    abstract fun getFragments(): Array<Class<*>>

    /**
     * @return 所有的tab text
     */
    abstract fun getTabTexts(): Array<out Int?>?

    /**
     * @return 所有的tab icon
     */
    abstract fun getTabIcons(): Array<out Int?>?

    /**
     * get icons of tab when tab are selected.
     */
    abstract fun getTabSelectIcons(): Array<out Int?>?

    /**
     * get color of tab when tab are selected.
     */
    abstract fun getTabSelectColor(): Int

    /**
     * @return 每个tab对应fragment的容器 fragment
     */
    @IdRes
    abstract fun getLayContentId(): Int

    /**
     * Order matters: restyling needs the old mPreTabIndex, so mPreTabIndex is overwritten last.
     */
    private val mDefaultOnTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        handleTabChange()
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener!!.onTabChanged(tabId)
        }
        mPreTabIndex = getTabIndex()
    }

    /**
     * Example: moving from tab 0 to tab 2 gives tab 2 its selected look and returns tab 0 to its
     * plain look. When the index is unchanged, only the current tab is restyled. Without selected
     * icons or plain icons, nothing changes.
     */
    private fun handleTabChange() {
        if (getTabSelectIcons() != null && getTabSelectIcons()!!.isNotEmpty()) {
            val curTabIndex = getTabIndex()
            val preTabIndex = mPreTabIndex
            applyTabIcon(curTabIndex, true)
            if (preTabIndex != curTabIndex) {
                applyTabIcon(preTabIndex, false)
            }
        } else if (getTabIcons() != null && getTabIcons()!!.isNotEmpty()) {
            val curTabIndex = getTabIndex()
            val preTabIndex = mPreTabIndex
            tintTabIcon(curTabIndex, true)
            if (preTabIndex != curTabIndex) {
                tintTabIcon(preTabIndex, false)
            }
        }
    }

    // 根据文字和图标资源生成tab view
    fun getTabView(textId: Int? = null, iconId: Int? = null): View {
        // Inflated without a parent. The layout must contain tvTabText and ivTabIcon, or the
        // non-null assertions throw. A null id hides that view, so a tab can show text, an icon,
        // or both.
        val view = LayoutInflater.from(mContext).inflate(getTabItemLayoutId(), null)
        if (textId != null) {
            val textView = view.findViewById<TextView>(R.id.tvTabText)!!
            textView.setText(textId)
        } else {
            view.findViewById<TextView>(R.id.tvTabText)!!.visibility = View.GONE
        }
        if (iconId != null) {
            val imageView = view.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!
            imageView.setIcon(ContextCompat.getDrawable(mContext, iconId))
        } else {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!.visibility = View.GONE
        }
        return view
    }

    fun tintTabIcon(index: Int, isSelect: Boolean) {
        // Requires buildTab to have run, so that a tab view exists at index.
        val tab = mTabHost.tabWidget.getChildTabViewAt(index)
        val ivTabIcon = tab.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!
        // compoundDrawables lists left, top, right, bottom, so this is the left drawable.
        val drawable = ivTabIcon.compoundDrawables[0]
        if (isSelect) {
            val color = getTabSelectColor()
            // mutate keeps the tint off other users of the same drawable resource, and a null tint
            // list removes it again.
            DrawableCompat.setTintList(drawable.mutate(), ColorStateList.valueOf(color))
        } else {
            DrawableCompat.setTintList(drawable.mutate(), null)
        }
    }

    /**
     * 创建tab
     */
    fun buildTab() {
        val activity = mTabHost.context
        // setup must precede addTab, and it binds fragment content to the container from
        // getLayContentId.
        mTabHost.setup(activity, mFragmentManager, getLayContentId())
        val count = getFragments().size
        for (i in 0 until count) {
            // Each non-null text or icon array must be at least as long as getFragments(), or
            // indexing throws.
            val textId = if (getTabTexts() == null) null else getTabTexts()!![i]
            val iconId = if (getTabIcons() == null) null else getTabIcons()!![i]

            // 没有文字和图标时不设置tab view
            val tab: View? = if (getTabTexts() == null && getTabIcons() == null) null else getTabView(textId, iconId)

            // The tag is the tab index as a string; getTabFragment looks fragments up by this same
            // string. The indicator is null when both texts and icons are null.
            val tabSpec = mTabHost.newTabSpec(i.toString()).setIndicator(tab)
            mTabHost.addTab(tabSpec, getFragments()[i], null)
        }
        mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        mTabHost.setOnTabChangedListener(mDefaultOnTabChangeListener)
        mTabHost.currentTab = mInitTabIndex

        // The initial tab gets its selected look directly here, using the same precedence as
        // handleTabChange.
        if (getTabSelectIcons() != null && getTabSelectIcons()!!.isNotEmpty()) {
            applyTabIcon(mInitTabIndex, true)
        } else if (getTabIcons() != null && getTabIcons()!!.isNotEmpty()) {
            tintTabIcon(mInitTabIndex, true)
        }

        if (isNeedKeepTabFragmentWhenLeave()) {
            mTabHost.needKeepTabFragmentWhenLeave()
        }
    }

    /**
     * Change tab icons of specified tab.
     *
     * @param index    the index of tab to change icons.
     */
    fun applyTabIcon(index: Int, isSelect: Boolean) {
        // Selecting needs getTabSelectIcons() to cover index; unselecting needs getTabIcons() to
        // cover it. A null entry throws at the icon!! assertion below.
        val tab = mTabHost.tabWidget.getChildTabViewAt(index)
        val tabIcon = tab.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!
        val icon: Int?
        if (isSelect) {
            icon = getTabSelectIcons()!![index]
        } else {
            icon = getTabIcons()!![index]
        }
        tabIcon.setIcon(ContextCompat.getDrawable(mContext, icon!!))
    }

    /**
     * 通过下标值获取指定的Fragment
     *
     * @param index 下标值
     * @return Fragment
     */
    fun getTabFragment(index: Int): Fragment? {
        // This works only if the host tags each tab fragment with the index string used in
        // buildTab.
        val tag = index.toString()
        return mFragmentManager.findFragmentByTag(tag)
    }


    fun getTabIndex(): Int {
        return mTabHost.currentTab
    }

    fun getTabCount(): Int {
        return mTabHost.tabWidget.tabCount
    }

    fun setTabIndex(index: Int) {
        mTabHost.currentTab = index
    }

    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        mOnTabChangeListener = onTabChangeListener
    }

    fun setOnTabClickListener(onTabClickListener: FormatterAdapter?) {
        // A null listener leaves existing click handling untouched.
        if (onTabClickListener == null) return
        val tabNums = mTabHost.tabWidget.childCount

        // Only tabs that exist now are covered, so call this after buildTab. Each handler replaces
        // the click listener TabWidget sets on its tab views, so the tab changes on click only if
        // onTabClick calls setTabIndex.
        for (i in 0 until tabNums) {
            mTabHost.tabWidget.getChildTabViewAt(i).setOnClickListener { onTabClickListener.onTabClick(i) }
        }
    }

}
