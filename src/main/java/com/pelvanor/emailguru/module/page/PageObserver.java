/*
 * Six subscriptions share this class. Each instance fixes its handler through kind, and the stored
 * Function1 is handed on with every changed value.
 */
package com.pelvanor.emailguru.module.page;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Routes a LiveData change to the fragment's observer lambda picked by kind.
public final class PageObserver implements Observer {
    /**
     * Kinds 0 to 4 map to inbox list, group, address, date list and email list; any other value
     * selects the translation-remind handler.
     */
    public final int kind;
    public final Function1 function;

    public PageObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every case returns at once, so one change causes exactly one handler call.
        switch (this.kind) {
            case 0:
                PageFragment.onInboxListChanged(this.function, obj);
                return;
            case 1:
                PageFragment.onGroupChanged(this.function, obj);
                return;
            case 2:
                PageFragment.onAddressChanged(this.function, obj);
                return;
            case 3:
                PageFragment.onDateListChanged(this.function, obj);
                return;
            case 4:
                PageFragment.onEmailListChanged(this.function, obj);
                return;
            default:
                PageFragment.onTranslationRemindChanged(this.function, obj);
                return;
        }
    }
}
