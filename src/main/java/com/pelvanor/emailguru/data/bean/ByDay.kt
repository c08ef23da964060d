package com.pelvanor.emailguru.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One day of the perpetual calendar as MainApi.getByday answers it (the map value under the
 * requested "Y-M-D" key). Lists indexed by hour (jx, shichen.*) hold the twelve two-hour periods
 * from 子 (23:00-1:00) on; in jx "1" is 吉 and "0" is 凶.
 */
@Parcelize
data class ByDay(
    var riqi: String? = null,
    var nian: Int? = null,
    var ganzhi: String? = null,
    var yinli: YinLi? = null,
    var xingqi: XingQi? = null,
    var jian: Jian? = null,
    var chong: String? = null,
    var suisha: String? = null,
    var shengxiao: String? = null,
    var xingzuo: String? = null,
    var xingxiu: String? = null,
    var xingxiu_jx: XingXiu_Jx? = null,
    var taishen: String? = null,
    var jishen: String? = null,
    var xiongshen: String? = null,
    var caishen: String? = null,
    var xishen: String? = null,
    var yangguishen: String? = null,
    var yinguishen: String? = null,
    var fushen: String? = null,
    var dejin: String? = null,
    var fenbing: String? = null,
    var gengtian: String? = null,
    var zhishui: String? = null,
    var jiuxing: String? = null,
    var liuyao: String? = null,
    var rilu: String? = null,
    var wuhou: String? = null,
    var yueling: String? = null,
    var yuesha: String? = null,
    var yuexiang: String? = null,
    var bazi: List<String>? = null,
    var wuxing: List<String>? = null,
    var pengzu: List<String>? = null,
    var luoshu: List<String>? = null,
    var jx: List<String>? = null,
    var yi: List<String>? = null,
    var ji: List<String>? = null,
    var dimu: DiMu? = null,
    var kongwang: KongWang? = null,
    var qisha: Qisha? = null,
    var sansha: SanSha? = null,
    var yiji: YiJi? = null,
    var shichen: ShiChen? = null
) : Parcelable {

    /** The day's 宜 as activity keys; `p` is the key ItemDay.p uses (e.g. "jiehun"). */
    @Parcelize
    data class YiJi(var yi: List<Item>? = null) : Parcelable {
        @Parcelize
        data class Item(var p: String? = null) : Parcelable
    }

    /** The twelve two-hour periods: 吉凶 flag, 干支, 冲 animal, 煞 direction, 喜神 and 财神 directions. */
    @Parcelize
    data class ShiChen(
        var jx: List<String>? = null,
        var shi: List<String>? = null,
        var chong: List<String>? = null,
        var sha: List<String>? = null,
        var xishen: List<String>? = null,
        var caishen: List<String>? = null
    ) : Parcelable
}

/** Lunar date parts: cnian 干支 year ("甲辰"), cyue month ("三", "闰四"), cri day ("廿五"). */
@Parcelize
data class YinLi(var cnian: String? = null, var cyue: String? = null, var cri: String? = null) : Parcelable

/** 建除十二值星 of the day ("建", "除" ...). */
@Parcelize
data class Jian(var c: String? = null) : Parcelable

/** Week day in Chinese ("一" ... "日"). */
@Parcelize
data class XingQi(var c: String? = null) : Parcelable

/** 地母经: shi the poem (诗曰), bu the reading (卜曰). */
@Parcelize
data class DiMu(var bu: String? = null, var shi: String? = null) : Parcelable

/** The day's lunar mansion: direction (东/南/西/北), name, 吉/凶 and its song. */
@Parcelize
data class XingXiu_Jx(
    var fangwei: String? = null,
    var intro: String? = null,
    var jx: String? = null,
    var xingxiu: String? = null
) : Parcelable

/** 空亡 of year, month and day. */
@Parcelize
data class KongWang(var nian: String? = null, var yue: String? = null, var ri: String? = null) : Parcelable

/** 七煞 of year, month and day. */
@Parcelize
data class Qisha(var nian: String? = null, var yue: String? = null, var ri: String? = null) : Parcelable

/** 三煞 of year, month and day: each a pair [煞, direction it occupies]. */
@Parcelize
data class SanSha(
    var nian: List<String>? = null,
    var yue: List<String>? = null,
    var ri: List<String>? = null
) : Parcelable
