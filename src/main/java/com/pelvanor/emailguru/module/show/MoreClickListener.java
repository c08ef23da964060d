/*
 * Routes a click to one of two static handlers in ShowMailFragment$onClickMore$1$1, passing on the
 * fragment and the PopupHelper captured at construction.
 */
package com.pelvanor.emailguru.module.show;

import android.view.View;

import app.popup.PopupHelper;

public final class MoreClickListener implements View.OnClickListener {
    
    // 0 runs the first menu action, any other value the second
    public final int mode;
    public final ShowMailFragment fragment;
    public final PopupHelper mail;
    
    public MoreClickListener(ShowMailFragment fragment, PopupHelper mail, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.mail = mail;
    }
    
    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls to the default case, and the clicked view is forwarded
        // unchanged to either handler.
        switch (mode) {
            case 0: {
                ShowMailFragment$onClickMore$1$1.onReplyClick(fragment, mail, view);
                break;
            }
            default: {
                ShowMailFragment$onClickMore$1$1.onDeleteClick(fragment, mail, view);
                break;
            }
        }
    }
}
