/*
 * Lets one Observer class stand in for four LiveData subscriptions. Each is fixed at construction
 * by an int selector and a callback, which the chosen fragment handler receives along with each
 * new value.
 */
package com.pelvanor.emailguru.module.other;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Routes a LiveData change to the fragment's observer lambda picked by kind.
public final class OtherEmailObserver implements Observer {
    /**
     * 0 is star, 1 spam, 2 select; any other value, including negatives, goes to the delete
     * handler.
     */
    public final int kind;
    public final Function1 function;

    public OtherEmailObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each case returns, so exactly one handler runs per change.
        switch (this.kind) {
            case 0:
                OtherEmailFragment.onStarBeanChanged(this.function, obj);
                return;
            case 1:
                OtherEmailFragment.onSpamBeanChanged(this.function, obj);
                return;
            case 2:
                OtherEmailFragment.onSelectBeanChanged(this.function, obj);
                return;
            default:
                OtherEmailFragment.onDeleteBeanChanged(this.function, obj);
                return;
        }
    }
}
