/*
 * Adapts three callback interfaces to static handlers that take the owning OtherEmailFragment
 * first, so one instance serves item actions, resets and list clicks.
 */
package com.pelvanor.emailguru.module.other;

import android.view.View;

import com.pelvanor.emailguru.module.util.MessageBean;

import action.ActionListener;

import search.SearchItem;

import adapter.ItemClickListener;
import adapter.SelectionListener;

public final class OtherEmailListener implements ActionListener, SelectionListener, ItemClickListener {
    /**
     * Passed unchanged to every handler; it stays reachable while the listener is registered.
     */
    public final OtherEmailFragment fragment;

    public OtherEmailListener(OtherEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(SearchItem it) {
        OtherEmailFragment.onCancelItem(this.fragment, it);
    }

    @Override
    public void onItemReset(SearchItem it) {
        OtherEmailFragment.onResetItem(this.fragment, it);
    }

    @Override
    public void onItemClick(View parent, View view, Object item, int position) {
        // A non-MessageBean item fails this cast with ClassCastException.
        OtherEmailFragment$mAdapter$2.handleItemClick(this.fragment, parent, view, (MessageBean) item, position);
    }
}
