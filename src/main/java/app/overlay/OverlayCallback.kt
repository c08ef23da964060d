package app.overlay

import android.app.Activity
import com.welsalia.common.data.bean.SearchDemoConfigResp

/** Shows the search-demo floating badge over an activity. */
interface OverlayCallback {
    fun show(activity: Activity, searchDemoConfigResp: SearchDemoConfigResp)
}
