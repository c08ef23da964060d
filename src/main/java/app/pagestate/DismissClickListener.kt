package app.pagestate

import android.view.View

/** Swallows clicks on a page-state view so they don't reach the page below it. */
class DismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
