/*
 * Implements four callback interfaces by forwarding each to a static handler, with the held target
 * passed first; which cast applies depends on the callback.
 */
package com.pelvanor.emailguru.module.page;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.pelvanor.emailguru.databinding.DialogDateSelectBinding;
import com.pelvanor.emailguru.module.util.MessageBean;

import action.ActionListener;

import search.SearchItem;

import adapter.ItemClickListener;
import adapter.SelectionListener;

// The target is a PageFragment or, for month changes, the date dialog's binding.
public final class PageFragmentListener implements ActionListener, SelectionListener, ItemClickListener, CalendarView.OnMonthChangeListener {
    /**
     * Typed as Object so one class fills both roles. An instance built around a binding throws
     * ClassCastException if used as an item listener, and the reverse also holds.
     */
    public final Object target;

    public PageFragmentListener(Object target) {
        this.target = target;
    }

    @Override
    public void onItemAction(SearchItem it) {
        PageFragment.onAddItem((PageFragment) this.target, it);
    }

    @Override
    public void onItemReset(SearchItem it) {
        PageFragment.onResetItem((PageFragment) this.target, it);
    }

    @Override
    public void onItemClick(View parent, View view, Object item, int position) {
        // Besides the target cast, item must be a MessageBean or this cast throws.
        PageFragment$mAdapter$2.handleItemClick((PageFragment) this.target, parent, view, (MessageBean) item, position);
    }

    @Override // com.haibin.calendarview.CalendarView.OnMonthChangeListener
    public void onMonthChange(int year, int month) {
        PageFragment$showDateDialog$1$1.handleMonthChange((DialogDateSelectBinding) this.target, year, month);
    }
}
