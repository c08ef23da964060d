/*
 * Zero-argument suppliers whose invoke returns one of two things. It gives either the Application,
 * through StatusBarUtils.koinLazy or getKoinBean, or the value SpUtil holds under "sp_diff_time",
 * with 0L passed as the default.
 */
package app.net

import android.app.Application
import app.ui.StatusBarUtils
import kotlin.jvm.internal.Lambda
import prefs.SpUtil

// classId selects which value this supplier produces
class AppSupplier(private val classId: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                return StatusBarUtils.koinLazy(Application::class.java).value
            }

            1 -> {
                return StatusBarUtils.getKoinBean(Application::class.java)
            }

            else -> {
                return SpUtil.get(
                    StatusBarUtils.getKoinBean(Application::class.java),
                    "sp_diff_time",
                    0L
                )
            }
        }
    }

    companion object {
        /**
         * These are shared instances; HeaderInterceptor passes APPLICATION to Kotlin's lazy as its
         * initializer.
         */
        val APPLICATION: AppSupplier = AppSupplier(0)
        val APPLICATION_PLAIN: AppSupplier = AppSupplier(1)
        val SP_DIFF_TIME: AppSupplier = AppSupplier(2)
    }
}
