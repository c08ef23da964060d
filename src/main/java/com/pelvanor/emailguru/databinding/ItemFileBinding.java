/*
 * Declares the typed binding for the item_file layout. It exposes the image_fujian ImageView and
 * the mailName TextView as public final fields and holds a nullable Attachment bean that the
 * implementing subclass binds through setBean. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.item_file, and the bind overloads resolve to
 * ViewDataBinding.bind. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.util.Attachment;

public abstract class ItemFileBinding extends ViewDataBinding {

    /**
     * This field is protected so the subclass's setBean can store into it; getBean returns it
     * unchanged and may return null.
     */
    @Bindable
    protected Attachment mBean;
    /**
     * This view is found by id in the subclass and passed in through the constructor; it is not
     * tied to any bean property.
     */
    @NonNull
    public final ImageView imageFujian;
    @NonNull
    public final TextView mailName;

    /**
     * The subclass passes the two views already pulled from its bindings array, in this order:
     * image first, then name text.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFujian,
            TextView mailName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFujian = imageFujian;
        this.mailName = mailName;
    }

    public abstract void setBean(@Nullable Attachment Bean);


    public @Nullable Attachment getBean() {
        return mBean;
    }


    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
                                                  attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is returned unattached and gets no parent layout parameters.
        return (ItemFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file, null, false, bindingComponent);
    }

    public static ItemFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view that was already inflated from item_file rather than inflating a new
        // one.
        return (ItemFileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_file);
    }
}
