package com.bumptech.glide

import androidx.databinding.ViewDataBinding
import app.popup.PopupHelper
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.CommonDialog

/*
 * The app's own dialog builders that the minified build placed in Glide's package (written by H5).
 * bindDialog { } configures a data-binding dialog, bindPPDialog { } a drop-down popup, and
 * buildDialog { } a plain view dialog; f_2 holds the same builders under their short names.
 */

fun <VB : ViewDataBinding> bindDialog(init: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(init)

fun <VB : ViewDataBinding> bindPPDialog(init: PopupHelper<VB>.() -> Unit): PopupHelper<VB> =
    PopupHelper<VB>().apply(init)

fun buildDialog(init: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(init)

object f_2 {
    @JvmStatic
    fun <VB : ViewDataBinding> b(init: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> = bindDialog(init)

    @JvmStatic
    fun <VB : ViewDataBinding> c(init: PopupHelper<VB>.() -> Unit): PopupHelper<VB> = bindPPDialog(init)

    @JvmStatic
    fun d(init: CommonDialog.() -> Unit): CommonDialog = buildDialog(init)

    /** Whether the platform has scoped storage (Android 10 and later). */
    @JvmStatic
    fun j(): Boolean = android.os.Build.VERSION.SDK_INT >= 29
}
