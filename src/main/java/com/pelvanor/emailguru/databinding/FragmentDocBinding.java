/*
 * Base binding for the document layout, with a title TextView, a PDFView and three bindable
 * variables: a click listener, a DocFragment page and a DocVm. Subclasses implement the setters.
 * The static inflate and bind helpers fill in the default binding component and hand off to the
 * variants that take a component, which build the binding from R.layout.fragment_doc.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.doc.DocFragment;
import com.pelvanor.emailguru.module.doc.DocVm;

public abstract class FragmentDocBinding extends ViewDataBinding {
  @NonNull
  public final TextView barText;

  @NonNull
  public final PDFView pdfView;

  /**
   * Only the getters are defined here; writes go through the abstract setters so a subclass can
   * mark its bindings dirty.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected DocFragment mPage;

  @Bindable
  protected DocVm mVm;

  /**
   * _localFieldCount is passed through to ViewDataBinding and is the number of observer slots the
   * subclass will use.
   */
  public FragmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barText, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barText = barText;
    this.pdfView = pdfView;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable DocFragment page);

  @Nullable
  public DocFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable DocVm vm);

  @Nullable
  public DocVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_doc and returns the binding created for it.
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, null, false, component);
  }

  @Deprecated
  public static FragmentDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a fragment_doc layout.
    return (FragmentDocBinding)bind(component, view, R.layout.fragment_doc);
  }
}
