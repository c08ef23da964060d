/*
 * Supplies each TabHost tab with a new blank View whose minimum width and height are zero,
 * whatever the tag.
 */
package tabs

import android.content.Context
import android.view.View
import android.widget.TabHost

class EmptyTabContentFactory(val context: Context) : TabHost.TabContentFactory {

    override fun createTabContent(tag: String): View {
        val v = View(context)
        v.minimumWidth =0
        v.minimumHeight = 0
        return v
    }
}
