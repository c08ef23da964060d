/*
 * Supplies TabController with the content of a three-tab bar: home, calendar and mine fragments,
 * each with a label and unselected and selected icons. The tab list is built once in init, and
 * every getter maps it in the same order, so index i of each returned array describes the same
 * tab.
 */
package com.pelvanor.emailguru.commd

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.module.calendar.CalenderFragment
import com.pelvanor.emailguru.module.home.HomeFragment
import com.pelvanor.emailguru.module.mine.MineFragment
import tabs.TabController

class TabBuildHelp(
    mContext: Context,
    manager: FragmentManager,
    mTabHost: StableFragmentTabHost,
    private var mLayout: Int,
) : TabController(mTabHost, manager, mContext) {

    private val tabItem: List<TabItem>

    init {
        val temp = arrayListOf<TabItem>()
        // Add, remove or reorder tabs only here, because every getter array follows this list's
        // order.
        temp.add(TabItem(R.string.tab1, R.drawable.tab1_icon_n, R.drawable.tab1_icon_s, HomeFragment::class.java))
        temp.add(TabItem(R.string.tab2, R.drawable.tab2_icon_n, R.drawable.tab2_icon_s, CalenderFragment::class.java))
        temp.add(TabItem(R.string.tab3, R.drawable.tab3_icon_n, R.drawable.tab3_icon_s, MineFragment::class.java))
        tabItem = temp
    }

    override fun getFragments(): Array<Class<*>> {
        val temp = arrayListOf<Class<*>>()
        for (item in tabItem) {
            temp.add(item.fragment)
        }
        return temp.toTypedArray()
    }

    override fun getLayContentId(): Int {
        return mLayout
    }

    override fun getTabIcons(): Array<Int> {
        val temp = arrayListOf<Int>()
        for (item in tabItem) {
            temp.add(item.noSelectIcon)
        }
        return temp.toTypedArray()
    }

    /**
     * Resolves the tab_color_normal resource through Context.getColor, which requires API level 23
     * or above.
     */
    override fun getTabSelectColor(): Int {
        return mContext.getColor(R.color.tab_color_normal)
    }

    override fun getTabSelectIcons(): Array<Int> {
        val temp = arrayListOf<Int>()
        for (item in tabItem) {
            temp.add(item.selectIcon)
        }
        return temp.toTypedArray()
    }

    /**
     * Returns string resource ids in tab order, not resolved text.
     */
    override fun getTabTexts(): Array<Int> {
        val temp = arrayListOf<Int>()
        for (item in tabItem) {
            temp.add(item.name)
        }
        return temp.toTypedArray()
    }
}
