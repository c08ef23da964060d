package com.welsalia.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.AhzyDialogTestConfigBindingImpl;
import com.welsalia.common.databinding.DialogClockUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The common library's binding mapper (the data binding build's generated glue): its two binding
 * layouts, ahzy_dialog_test_config and dialog_clock_user.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AHZYDIALOGTESTCONFIG = 1;

  private static final int LAYOUT_DIALOGCLOCKUSER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.ahzy_dialog_test_config, LAYOUT_AHZYDIALOGTESTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.common.R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AHZYDIALOGTESTCONFIG: {
          if ("layout/ahzy_dialog_test_config_0".equals(tag)) {
            return new AhzyDialogTestConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_test_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8, "onClickCancel");
      sKeys.put(10, "onClickConfirm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ahzy_dialog_test_config_0", com.welsalia.common.R.layout.ahzy_dialog_test_config);
      sKeys.put("layout/dialog_clock_user_0", com.welsalia.common.R.layout.dialog_clock_user);
    }
  }
}
