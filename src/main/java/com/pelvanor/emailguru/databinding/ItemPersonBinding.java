/*
 * Abstract binding for the item_person layout: it holds the five views the layout exposes and the
 * Person bound to them, while a subclass implements setBean and the view updates. Every static
 * inflate and bind method ends in ViewDataBinding with the item_person layout, using the default
 * binding component unless the caller gives one.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.module.util.Person;

public abstract class ItemPersonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final FrameLayout emailHeard;
    @NonNull
    public final android.widget.TextView personEmail;
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final ImageView personSelect;
    // variables
    @Bindable
    protected Person mBean;

    // methods
    public abstract void setBean(@Nullable Person Bean);
    /**
     * Returns the Person last stored by setBean, or null before any was set.
     */
    @Nullable
    public Person getBean() {
        return mBean;
    }

    public ItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , FrameLayout emailHeard
        , android.widget.TextView personEmail
        , android.widget.TextView personName
        , ImageView personSelect
    ) {
        // _localFieldCount is how many observables the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emailHeard = emailHeard;
        this.personEmail = personEmail;
        this.personName = personName;
        this.personSelect = personSelect;
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated item_person view instead of inflating a new one.
     */
    public static ItemPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, com.pelvanor.emailguru.R.layout.item_person, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, com.pelvanor.emailguru.R.layout.item_person, null, false, component);
    }
    @Deprecated
    public static ItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_person.
        return (ItemPersonBinding)bind(component, view, com.pelvanor.emailguru.R.layout.item_person);
    }
}
