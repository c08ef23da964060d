/*
 * Abstract binding for the item_search layout: it exposes the rounded container and the delete
 * icon and holds three bindable variables, a search text, a LiveData flag for delete mode and a
 * click listener. Subclasses implement the setters, and the getters return whatever was last
 * stored. Every static inflate and bind method hands item_search to ViewDataBinding, using the
 * default binding component unless the caller gives one.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundLinearLayout content;
    @NonNull
    public final ImageView delete;
    // variables
    @Bindable
    protected String mBean;
    @Bindable
    protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSearchDelete;
    @Bindable
    protected android.view.View.OnClickListener mOnItemClick;

    // methods
    public abstract void setBean(@Nullable String Bean);
    /**
     * Returns the stored text, or null if none was set.
     */
    @Nullable
    public String getBean() {
        return mBean;
    }
    /**
     * The LiveData object itself is stored, not its current value.
     */
    public abstract void setSearchDelete(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchDelete);
    @Nullable
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getSearchDelete() {
        return mSearchDelete;
    }
    public abstract void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick);
    /**
     * Returns the listener last stored, or null.
     */
    @Nullable
    public android.view.View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundLinearLayout content
        , ImageView delete
    ) {
        // _localFieldCount sizes the observable slots a subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.delete = delete;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot decide the parent used for layout params and whether the row is
        // added to that parent.
        return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, com.pelvanor.emailguru.R.layout.item_search, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and gets no layout params from one.
        return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, com.pelvanor.emailguru.R.layout.item_search, null, false, component);
    }
    @Deprecated
    public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_search.
        return (ItemSearchBinding)bind(component, view, com.pelvanor.emailguru.R.layout.item_search);
    }
}
