/*
 * Holds the data behind the activity picker: three fixed lists of ItemDay and a ByDay read once
 * from the constructor bundle. The lists do not change after construction. mByDay is set in init
 * and read by the fragment when it builds the next screen's bundle. setViewModelAction stores a
 * callback whose interface declares no methods.
 */
package com.pelvanor.emailguru.module.almanac.should

import android.app.Application
import android.os.Bundle
import com.pelvanor.emailguru.data.bean.ByDay
import com.pelvanor.emailguru.data.bean.ItemDay
import com.pelvanor.emailguru.data.net.MainApi
import com.pelvanor.emailguru.module.base.MYBaseViewModel

class ShouldViewModel(
    app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Stays null until the fragment calls setViewModelAction from onActivityCreated.
     */
    private var mViewModelAction: ViewModelAction? = null

    /**
     * Public and mutable. It is null when the bundle has no almanac_should entry.
     */
    var mByDay: ByDay? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }

    /**
     * Each ItemDay takes two strings. List order is grid order, so these eight entries form two
     * rows of four.
     */
    val list1 = listOf(
        ItemDay("jiehun", "结婚"),
        ItemDay("qifu", "祈福"),
        ItemDay("qiucai", "求财"),
        ItemDay("jisi", "祭祀"),
        ItemDay("nacai", "纳财"),
        ItemDay("muyu", "沐浴"),
        ItemDay("kaishi", "开市"),
        ItemDay("jiaoyi", "交易")
    )
    val list2 = listOf(
        ItemDay("ruxue", "入学"),
        ItemDay("zaizhong", "栽种"),
        ItemDay("renyang", "认养"),
        ItemDay("nachu", "纳畜"),
        ItemDay("lingzheng", "领证"),
        ItemDay("jiaqu", "嫁娶"),
        ItemDay("dinghun", "订婚"),
        ItemDay("lvyou", "旅游")
    )
    /**
     * At fourteen entries this is the longest list, and it ends in a partial row of two.
     */
    val list3 = listOf(
        ItemDay("zhuangxiu", "装修"),
        ItemDay("kaigong", "开工"),
        ItemDay("banjia", "搬家"),
        ItemDay("dongtu", "动土"),
        ItemDay("anmen", "安门"),
        ItemDay("anchuang", "安床"),
        ItemDay("xiuzao", "修造"),
        ItemDay("shangliang", "上梁"),
        ItemDay("gaiwu", "盖屋"),
        ItemDay("qiji", "起基"),
        ItemDay("juejing", "掘井"),
        ItemDay("shuzhu", "竖柱"),
        ItemDay("famu", "伐木"),
        ItemDay("libei", "立碑")
    )

    /**
     * Runs after the property initializers above it. getParcelable returns null for a missing key,
     * which leaves mByDay null.
     */
    init {
        mByDay = bundle.getParcelable("almanac_should")
    }
}
