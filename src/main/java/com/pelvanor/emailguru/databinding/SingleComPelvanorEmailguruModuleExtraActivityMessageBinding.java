/*
 * View binding for a layout whose root is a LinearLayout holding one required TextView, exposed as
 * tvTextMessage. inflate always inflates without attaching, then adds the root to the parent
 * itself when asked. Both paths go through bind, which looks up the child by id and throws if it
 * is absent.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvanor.emailguru.R;

public final class SingleComPelvanorEmailguruModuleExtraActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMessage;

  private SingleComPelvanorEmailguruModuleExtraActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMessage) {
    this.rootView = rootView;
    this.tvTextMessage = tvTextMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleComPelvanorEmailguruModuleExtraActivityMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleComPelvanorEmailguruModuleExtraActivityMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.xgtrqi_com_pelvanor_emailguru_module_abupmdd81_activity_avvmjb1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleComPelvanorEmailguruModuleExtraActivityMessageBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path with id
    // still naming the missing view.
    missingId: {
      id = R.id.tv_text_stcqbw;
      TextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new SingleComPelvanorEmailguruModuleExtraActivityMessageBinding((LinearLayout) rootView,
          tvTextMessage);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
