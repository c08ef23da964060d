// Stand-in for the maker's perpetual-calendar service (MainApi.getByday,
// GET /resourceManage/app/resource/perpetual-calendar/get-byday?day=Y-M-D), which can't be had
// here: the day's almanac computed with the served lunar library (com.nlf.calendar), in the shape
// of com.pelvanor.emailguru.data.bean.ByDay.
package localserver

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

object PerpetualCalendar {

    /**
     * The app's 宜 activity keys (ShouldViewModel's ItemDay.p) and the almanac words that stand
     * for each; the same table as the asset luckyDay.json.
     */
    private val YI_KEYS = linkedMapOf(
        "jiehun" to listOf("嫁娶"), "qifu" to listOf("祈福"), "qiucai" to listOf("纳财", "开市"),
        "jisi" to listOf("祭祀"), "nacai" to listOf("纳财"), "muyu" to listOf("沐浴"), "kaishi" to listOf("开市"),
        "jiaoyi" to listOf("交易", "立券"), "ruxue" to listOf("入学"), "zaizhong" to listOf("栽种"),
        "renyang" to listOf("牧养"), "nachu" to listOf("纳畜"), "lingzheng" to listOf("嫁娶", "订盟"),
        "jiaqu" to listOf("嫁娶"), "dinghun" to listOf("订盟", "纳采"), "lvyou" to listOf("出行"),
        "zhuangxiu" to listOf("修饰垣墙", "修造"), "kaigong" to listOf("动土"), "banjia" to listOf("移徙", "入宅"),
        "dongtu" to listOf("动土"), "anmen" to listOf("安门"), "anchuang" to listOf("安床"), "xiuzao" to listOf("修造"),
        "shangliang" to listOf("上梁"), "gaiwu" to listOf("盖屋"), "qiji" to listOf("起基"), "juejing" to listOf("掘井"),
        "shuzhu" to listOf("竖柱"), "famu" to listOf("伐木"), "libei" to listOf("立碑")
    )

    /** Start hour of each two-hour period from 子 (23:00-1:00) on. */
    private val HOURS = listOf(0, 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21)

    /** 三煞 by the 三合 group of an earthly branch: the three branches and their direction. */
    private fun sanSha(zhi: String): List<String> = when (zhi) {
        "申", "子", "辰" -> listOf("巳午未", "南")
        "寅", "午", "戌" -> listOf("亥子丑", "北")
        "亥", "卯", "未" -> listOf("申酉戌", "西")
        else -> listOf("寅卯辰", "东")
    }

    private const val GAN = "甲乙丙丁戊己庚辛壬癸"
    private const val ZHI = "子丑寅卯辰巳午未申酉戌亥"
    private const val NUMBER = "一二三四五六七八九十"

    /** 七煞 (七杀) of a heavenly stem: the stem six places on, same polarity. */
    private fun qiSha(gan: String): String = GAN[(GAN.indexOf(gan) + 6) % 10].toString()

    /** Direction of the 煞 of an earthly branch (子 南, 丑 东, 寅 北, 卯 西, and round again). */
    private fun sha(zhi: String): String = "南东北西"[ZHI.indexOf(zhi) % 4].toString()

    /** "几龙治水" and the like: the first day of the lunar year whose branch or stem is [mark]. */
    private fun countFromNewYear(lunarYear: Int, mark: String, byGan: Boolean, word: String): String {
        var day = Lunar.fromYmd(lunarYear, 1, 1)
        for (i in 1..12) {
            if ((if (byGan) day.dayGan else day.dayZhi) == mark) return (if (i <= 10) NUMBER[i - 1].toString() else "十" + NUMBER[i - 11]) + word
            day = day.next(1)
        }
        return ""
    }

    /** The ByDay of "Y-M-D" (month and day may be unpadded). */
    @JvmStatic
    fun byDay(day: String): Map<String, Any?> {
        val (y, m, d) = day.trim().split('-').map { it.toInt() }
        val solar = Solar.fromYmd(y, m, d)
        val l = solar.lunar
        val times = HOURS.map { Solar.fromYmdHms(y, m, d, it, 0, 0).lunar }
        val jx = times.map { if (it.timeTianShenLuck == "吉") "1" else "0" }
        val nine = l.dayNineStar
        return mapOf(
            "riqi" to solar.toYmd(),
            "nian" to y,
            "ganzhi" to "${l.yearInGanZhi}年 ${l.monthInGanZhi}月 ${l.dayInGanZhi}日",
            "yinli" to mapOf("cnian" to l.yearInGanZhi, "cyue" to l.monthInChinese, "cri" to l.dayInChinese),
            "xingqi" to mapOf("c" to solar.weekInChinese),
            "jian" to mapOf("c" to l.zhiXing),
            "chong" to "冲" + l.dayChongDesc,
            "suisha" to "煞" + l.daySha,
            "shengxiao" to l.yearShengXiao,
            "xingzuo" to solar.xingZuo + "座",
            "xingxiu" to l.xiu + l.zheng + l.animal,
            "xingxiu_jx" to mapOf("fangwei" to l.gong, "intro" to l.xiuSong, "jx" to l.xiuLuck, "xingxiu" to l.xiu + l.zheng + l.animal),
            "taishen" to l.dayPositionTai,
            "jishen" to l.dayJiShen.joinToString(" "),
            "xiongshen" to l.dayXiongSha.joinToString(" "),
            "caishen" to l.dayPositionCaiDesc,
            "xishen" to l.dayPositionXiDesc,
            "yangguishen" to l.dayPositionYangGuiDesc,
            "yinguishen" to l.dayPositionYinGuiDesc,
            "fushen" to l.dayPositionFuDesc,
            "zhishui" to countFromNewYear(l.year, "辰", false, "龙治水"),
            "gengtian" to countFromNewYear(l.year, "丑", false, "牛耕田"),
            "dejin" to countFromNewYear(l.year, "辛", true, "日得金"),
            "fenbing" to countFromNewYear(l.year, "丙", true, "人分饼"),
            "jiuxing" to nine.toString(),
            "liuyao" to l.liuYao,
            "rilu" to l.dayLu,
            "wuhou" to l.wuHou,
            "yueling" to l.monthZhi + "月",
            "yuesha" to sha(l.monthZhi),
            "yuexiang" to l.yueXiang,
            "bazi" to l.baZi,
            "wuxing" to l.baZiWuXing,
            "pengzu" to listOf(l.pengZuGan, l.pengZuZhi),
            "luoshu" to listOf(nine.number + nine.color, nine.wuXing, nine.positionDesc),
            "jx" to jx,
            "yi" to l.dayYi,
            "ji" to l.dayJi,
            "dimu" to mapOf("shi" to "${l.yearInGanZhi}年太岁在${l.yearPositionTaiSuiDesc}", "bu" to "年九星${l.yearNineStar}"),
            "kongwang" to mapOf("nian" to l.yearXunKong, "yue" to l.monthXunKong, "ri" to l.dayXunKong),
            "qisha" to mapOf("nian" to qiSha(l.yearGan), "yue" to qiSha(l.monthGan), "ri" to qiSha(l.dayGan)),
            "sansha" to mapOf("nian" to sanSha(l.yearZhi), "yue" to sanSha(l.monthZhi), "ri" to sanSha(l.dayZhi)),
            "yiji" to mapOf("yi" to YI_KEYS.filterValues { words -> words.any { it in l.dayYi } }.keys.map { mapOf("p" to it) }),
            "shichen" to mapOf(
                "jx" to jx,
                "shi" to times.map { it.timeInGanZhi },
                "chong" to times.map { "冲" + it.timeChongDesc },
                "sha" to times.map { "煞" + it.timeSha },
                "xishen" to times.map { it.timePositionXiDesc },
                "caishen" to times.map { it.timePositionCaiDesc }
            )
        )
    }
}
