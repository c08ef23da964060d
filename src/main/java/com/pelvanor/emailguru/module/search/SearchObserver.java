/*
 * Routes observer change notifications to one of two static fragment helpers, chosen by a fixed
 * kind code.
 */
package com.pelvanor.emailguru.module.search;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Explicit SAM observer wrappers. */
public final class SearchObserver implements Observer {
    public final int kind;
    public final Function1 handler;

    public SearchObserver(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object arg) {
        // Kind 0 takes the message path, and every other value, negative ones included, takes the
        // search path. Handler and arg pass through unchanged.
        switch (kind) {
            case 0:
                SearchFragment.invokeMessageObserver(handler, arg);
                return;
            default:
                SearchFragment.invokeSearchObserver(handler, arg);
                return;
        }
    }
}
