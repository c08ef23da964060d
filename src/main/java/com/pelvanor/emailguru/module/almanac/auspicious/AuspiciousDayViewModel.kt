/*
 * Reads a ByDay and an ItemDay from the launch bundle and turns the ByDay's shichen arrays into
 * ListBean rows for the indices whose jx entry is "1". Those arrays are read as parallel with each
 * other and with date, so each one needs at least as many elements as jx.
 */
package com.pelvanor.emailguru.module.almanac.auspicious

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.logging.LogWriter
import com.pelvanor.emailguru.data.bean.ByDay
import com.pelvanor.emailguru.data.bean.ItemDay
import com.pelvanor.emailguru.data.bean.ListBean
import com.pelvanor.emailguru.module.base.MYBaseViewModel

class AuspiciousDayViewModel(
    app: Application, bundle: Bundle
) : MYBaseViewModel(app) {
        interface  ViewModelAction{
    }


    private var mViewModelAction: ViewModelAction? = null

    var i = 0
    var isNull = MutableLiveData<Boolean>(true)  // 能否显示空视图
    // 获取日期时间
    var mByDay = bundle.getParcelable<ByDay>("should_auspicious_day")  // 传递的今天实体类日期
    val mText=bundle.getParcelable<ItemDay>("should_auspicious_day_text") // 传递的今天实体类日期
    /**
     * Twelve two-hour windows starting at 23:00. Index n labels the nth element of the shichen
     * arrays, so index 2 gives 3:00-5:00.
     */
    val date:List<String> = listOf("23:00-1:00" ,"1:00-3:00","3:00-5:00","5:00-7:00",
        "7:00-9:00","9:00-11:00","11:00-13:00","13:00-15:00","15:00-17:00","17:00-19:00"
        ,"19:00-21:00","21:00-23:00")

    // 遍历宜列表,对与code匹配的项返回当天的吉时
fun getHourInfo(code:String,zeji:String): List<ListBean> ?{
    val list = mutableListOf<ListBean>()
    // Each yi entry whose p equals code appends a full pass over jx, so two matching entries would
    // list every hour twice. If no entry matches, the list stays empty.
    for(item in mByDay!!.yiji!!.yi!!){
        // 判断今天宜
        if (item.p.equals(code)){
            LogWriter.error("进入")
            LogWriter.error("jx"+mByDay!!.shichen!!.jx!!.size)
            // 吉时
            mByDay!!.shichen!!.jx!!.forEachIndexed(){
                    index, it ->
                LogWriter.error("吉凶数组"+ mByDay!!.shichen!!.jx!![index])
                // For example, if jx[4] is "1", the row takes shi[4], "7:00-9:00", and the chong,
                // sha, xishen and caishen values at index 4.
                if (mByDay!!.shichen!!.jx!![index] == "1"){
                    list.add(ListBean(mByDay!!.shichen!!.shi!![index],
                        date[index],mByDay!!.shichen!!.chong!![index],
                        mByDay!!.shichen!!.sha!![index],mByDay!!.shichen!!.xishen!![index],
                        mByDay!!.shichen!!.caishen!![index]))
                }
            }
        }
    }
    LogWriter.error(list.size.toString())
    return list
}

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }
}
