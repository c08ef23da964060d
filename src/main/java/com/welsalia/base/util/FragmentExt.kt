package com.welsalia.base.util

import androidx.fragment.app.Fragment

/** Closes the page showing this fragment (the activity that hosts it). */
fun Fragment.finishPage() {
    activity?.finish()
}
