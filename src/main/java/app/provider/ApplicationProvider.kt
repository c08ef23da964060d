/*
 * Returns the Application bean looked up through StatusBarUtils.getKoinBean.
 */
package app.provider

import android.app.Application
import app.ui.StatusBarUtils

object ApplicationProvider : () -> Application? {
    override fun invoke() = StatusBarUtils.getKoinBean(Application::class.java) as Application?
}
