/*
 * Settings the page-state controller reads: the host screen component, the retry listener, and
 * fixed layouts and view ids for the loading, empty and error views.
 */
package app.pagestate

import android.view.View
import com.welsalia.base.R

class PageStateConfig(
    val component: Any,
    val onRetryClickListener: View.OnClickListener,
) {
    val clickable: Boolean = true
    val backgroundRes: Int? = null

    val loadingLayoutRes: Int = R.layout.base_layout_loading
    val emptyLayoutRes: Int = R.layout.base_layout_empty
    val errorLayoutRes: Int = R.layout.base_layout_error

    val containerId: Int = R.id.appPageStateContainer
    val stateViewId: Int = R.id.state_view
}
