/*
 * Routes a dialog click by mode: 0 opens the solar tab, 1 opens the lunar tab, and any other value
 * confirms the selection through SelectLunarTimeDialogClickHandler. The fields are stored untyped
 * and cast only inside onClick. So an argument of the wrong type for the chosen mode throws
 * ClassCastException when clicked, not when the listener is built.
 */
package com.pelvanor.emailguru.module.calendar

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.pelvanor.emailguru.databinding.DialogSelectTimeSolorBinding
import kotlin.jvm.internal.Ref

class DialogClickListener2 : View.OnClickListener {
    val bindingDlg: Any
    val daPt:Any
    /**
     * Both CalenderFragment and Dialog implement this interface, so either can be passed,
     * depending on mode.
     */
    val owner:View.OnCreateContextMenuListener
    val mode: Int

    constructor(
        bindingDlg: Any,
        daPt: Any,
        owner: View.OnCreateContextMenuListener,
        mode: Int
    ) {
        this.bindingDlg = bindingDlg
        this.daPt = daPt
        this.owner = owner
        this.mode = mode
    }

    override fun onClick(v: View?) {
        when (this.mode) {
            0 -> SelectSoloTimeDialogClickHandler.showSolarTab(
                bindingDlg as DialogSelectTimeSolorBinding,
                daPt as CommonBindDialog, owner as CalenderFragment, v
            )
            1 -> SelectSoloTimeDialogClickHandler.showLunarTab(
                bindingDlg as DialogSelectTimeSolorBinding,
                daPt as CommonBindDialog, owner as CalenderFragment, v
            )
            else -> SelectLunarTimeDialogClickHandler.confirmSelection(
                bindingDlg as Function1<*, *>,
                daPt as Ref.ObjectRef<*>, owner as Dialog, v
            )
        }

    }
}
