/*
 * Adapts search-screen events to three listener interfaces by forwarding each callback, together
 * with the stored fragment, to static entry points.
 */
package com.pelvanor.emailguru.module.search;

import android.view.View;

import com.pelvanor.emailguru.module.util.MessageBean;

import callback.ActionListener;
import model.SearchItem;
import listener.ItemClickListener;
import listener.SelectionListener;

public final class SearchCallbacks implements ActionListener, SelectionListener, ItemClickListener {
    /**
     * Set once in the constructor; every forwarded call passes it as the first argument.
     */
    public final SearchFragment fragment;

    public SearchCallbacks(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageSelected(SearchItem item) {
        SearchFragment.onRefresh(fragment, item);
    }

    @Override
    public void onMessageLongPressed(SearchItem item) {
        SearchFragment.onLoadMore(fragment, item);
    }

    @Override
    public void onItemClick(View view, View childView, Object data, int position) {
        // The cast requires data to be a MessageBean or null; any other type throws
        // ClassCastException before forwarding.
        SearchFragment$mAdapter$2.onItemClick(fragment, view, childView, (MessageBean) data, position);
    }
}
