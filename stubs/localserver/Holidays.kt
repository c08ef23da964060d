// Stand-in for timor.tech's holiday API (GET /api/holiday/year[/<year>]), which can't be had
// here: the year's statutory days off and make-up working days of China, computed with the served
// lunar library (com.nlf.calendar.util.HolidayUtil), in the API's answer shape.
package localserver

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import java.util.Calendar

object Holidays {

    /**
     * {"code":0,"holiday":{"MM-DD":{"holiday":true,"name":"春节","wage":2,"date":"YYYY-MM-DD"},...}};
     * a make-up working day has holiday false, "<festival>前补班"/"后补班", wage 1, after and target.
     * Without a year, the current one.
     */
    @JvmStatic
    fun year(year: Int?): Map<String, Any?> {
        val y = year ?: Calendar.getInstance().get(Calendar.YEAR)
        val days = LinkedHashMap<String, Any?>()
        val listed = HolidayUtil.getHolidays(y)
        if (listed.isEmpty()) {
            // The library's table ends before this year: the statutory days off alone, from the
            // festivals' dates (no make-up working days, which are set by decree each year).
            for ((date, name) in statutoryDays(y)) {
                days[date.substring(5)] = mapOf("holiday" to true, "name" to name, "wage" to 3, "date" to date)
            }
        }
        for (h in listed.sortedBy { it.day }) {
            val after = h.day > h.target
            days[h.day.substring(5)] = if (h.isWork) {
                mapOf(
                    "holiday" to false, "name" to h.name + if (after) "后补班" else "前补班",
                    "wage" to 1, "after" to after, "target" to h.name, "date" to h.day
                )
            } else {
                mapOf("holiday" to true, "name" to h.name, "wage" to 2, "date" to h.day)
            }
        }
        return mapOf("code" to 0, "holiday" to days)
    }

    /** 元旦 1, 春节 4 (除夕 to 初三), 清明 1, 劳动节 2, 端午 1, 中秋 1, 国庆 3 days, date to name. */
    private fun statutoryDays(y: Int): List<Pair<String, String>> {
        val out = ArrayList<Pair<String, String>>()
        fun add(solar: Solar, name: String, count: Int) {
            var s = solar
            repeat(count) { out.add(s.toYmd() to name); s = s.next(1) }
        }
        add(Solar.fromYmd(y, 1, 1), "元旦节", 1)
        add(Lunar.fromYmd(y, 1, 1).solar.next(-1), "春节", 4)
        add(Lunar.fromYmd(y, 1, 1).jieQiTable["清明"]!!, "清明节", 1)
        add(Solar.fromYmd(y, 5, 1), "劳动节", 2)
        add(Lunar.fromYmd(y, 5, 5).solar, "端午节", 1)
        add(Lunar.fromYmd(y, 8, 15).solar, "中秋节", 1)
        add(Solar.fromYmd(y, 10, 1), "国庆节", 3)
        return out.filter { it.first.startsWith("$y-") }
    }
}
