/*
 * Keeps an in-memory search history, newest first and capped at 10 entries, mirrored as a Moshi
 * JSON list in SpUtil under "region_list". The stored list is loaded once on first access to the
 * object. Each mutation rewrites the whole list. Koin must already provide Moshi and Application,
 * because both are resolved lazily from GlobalContext.
 */
package com.pelvanor.emailguru.module.util

import android.app.Application
import prefs.SpUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.koin.core.context.GlobalContext

object SearchHolder {

    @OptIn(ExperimentalStdlibApi::class)
    private val mMoShi by lazy {
        GlobalContext.get().get<Moshi>().adapter<MutableList<String>>()
    }

    private val mApp by lazy {
        GlobalContext.get().get<Application>()
    }

    private val historyList: MutableList<String> = ArrayList()


    /**
     * Runs on first touch of the object; a missing key leaves the history empty.
     */
    init {
        val historyList1 =
            SpUtil.getString(mApp, "region_list")
        val savedList = if (historyList1 != null) mMoShi.fromJson(historyList1) else null
        historyList.addAll(savedList ?: emptyList())
    }

    /**
     * 更新搜索历史
     */
    private fun commit(list: MutableList<String>) {
        // Serialization or write failures are swallowed, so memory and storage can differ
        // afterwards.
        runCatching {
            val json: String = mMoShi.toJson(list)
            SpUtil.putString(mApp, "region_list", json).apply()
        }
    }

    /**
     * 保存搜索历史
     */
    infix fun add(value: String) {
        // An existing entry is ignored rather than moved to the front.
        if (!historyList.toList().contains(value)) {
            // With 10 entries, adding "x" drops the oldest (last) entry and inserts "x" at index
            // 0, so the size stays 10.
            if (historyList.size >= 10) {
                historyList.removeAt(historyList.lastIndex)
            }
            historyList.add(0, value)
            commit(historyList)
        }
    }

    /**
     * 移除某一条搜索历史
     */
    infix fun del(t: String) {
        historyList.remove(t)
        commit(historyList)
    }

    /**
     * 清空所有搜索历史
     */
    fun delAll() {
        historyList.clear()
        commit(historyList)
    }

    /**
     * 获取最近10条搜索历史
     */
    val searchHistoryList: List<String> get() {
        // Exposes the live backing list, so later adds and deletes show through it.
        return historyList
    }


}
