/*
 * Turns layout ids and view tag strings into binding objects for this package's layouts, and lists
 * other mappers to consult alongside it. getDataBinder first narrows a layout id to a local number
 * from 1 to 45 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and builds the
 * matching binding only when the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId goes the other way, from such a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three tables
 * are static and filled in static initializers, and each layout's tag string is written both in a
 * switch case and in InnerLayoutIdLookup, so adding or renaming a layout means editing the
 * constant, the lookup put, the switch case and the tag entry together.
 */
package com.pelvanor.emailguru;

import app.text.StringUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.databinding.ActivityLoginBindingImpl;
import com.pelvanor.emailguru.databinding.ActivityMainBindingImpl;
import com.pelvanor.emailguru.databinding.DialogCommonBindingImpl;
import com.pelvanor.emailguru.databinding.DialogDateSelectBindingImpl;
import com.pelvanor.emailguru.databinding.DialogDeleteBindingImpl;
import com.pelvanor.emailguru.databinding.DialogGoodCommentBindingImpl;
import com.pelvanor.emailguru.databinding.DialogOutLayoutBindingImpl;
import com.pelvanor.emailguru.databinding.DialogPersionBindingImpl;
import com.pelvanor.emailguru.databinding.DialogSelectTimeLunarBindingImpl;
import com.pelvanor.emailguru.databinding.DialogSelectTimeSolorBindingImpl;
import com.pelvanor.emailguru.databinding.DialogSpinnerBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentAddEmailBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentAlmanacBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentAuspiciousDayBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentAuspiciousDayMoreBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentCalenderBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentCreateEmailBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentDocBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentGuideBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentHomeBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentHourBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentMineBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentOtherEmailBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentPersonListBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentReplyEmailBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentSearchBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentSelectEmailBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentShouldBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentShowEmailBindingImpl;
import com.pelvanor.emailguru.databinding.FragmentVipBindingImpl;
import com.pelvanor.emailguru.databinding.ItemAlmanacYiBindingImpl;
import com.pelvanor.emailguru.databinding.ItemAuspiciousDayBindingImpl;
import com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBindingImpl;
import com.pelvanor.emailguru.databinding.ItemDayBindingImpl;
import com.pelvanor.emailguru.databinding.ItemFileBindingImpl;
import com.pelvanor.emailguru.databinding.ItemGoodBindingImpl;
import com.pelvanor.emailguru.databinding.ItemMessageBindingImpl;
import com.pelvanor.emailguru.databinding.ItemMessageNewBindingImpl;
import com.pelvanor.emailguru.databinding.ItemPersonBindingImpl;
import com.pelvanor.emailguru.databinding.ItemSearchBindingImpl;
import com.pelvanor.emailguru.databinding.ItemShouldBindingImpl;
import com.pelvanor.emailguru.databinding.LayoutToolbarBindingImpl;
import com.pelvanor.emailguru.databinding.PageFragmentBindingImpl;
import com.pelvanor.emailguru.databinding.PopDialogEmailBindingImpl;
import com.pelvanor.emailguru.databinding.TestActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every override reads only the shared static tables or builds new
 * objects, so separate instances of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers 1 through 45, one per layout, used as the case labels
   * of getDataBinder. They start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout it does not handle. A new layout takes the
   * next free number, 46, and reusing a number would make two case labels collide and stop
   * compilation.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGCOMMON = 3;

  private static final int LAYOUT_DIALOGDATESELECT = 4;

  private static final int LAYOUT_DIALOGDELETE = 5;

  private static final int LAYOUT_DIALOGGOODCOMMENT = 6;

  private static final int LAYOUT_DIALOGOUTLAYOUT = 7;

  private static final int LAYOUT_DIALOGPERSION = 8;

  private static final int LAYOUT_DIALOGSELECTTIMELUNAR = 9;

  private static final int LAYOUT_DIALOGSELECTTIMESOLOR = 10;

  private static final int LAYOUT_DIALOGSPINNER = 11;

  private static final int LAYOUT_FRAGMENTADDEMAIL = 12;

  private static final int LAYOUT_FRAGMENTALMANAC = 13;

  private static final int LAYOUT_FRAGMENTAUSPICIOUSDAY = 14;

  private static final int LAYOUT_FRAGMENTAUSPICIOUSDAYMORE = 15;

  private static final int LAYOUT_FRAGMENTCALENDER = 16;

  private static final int LAYOUT_FRAGMENTCREATEEMAIL = 17;

  private static final int LAYOUT_FRAGMENTDOC = 18;

  private static final int LAYOUT_FRAGMENTGUIDE = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOUR = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTOTHEREMAIL = 23;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 24;

  private static final int LAYOUT_FRAGMENTREPLYEMAIL = 25;

  private static final int LAYOUT_FRAGMENTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTSELECTEMAIL = 27;

  private static final int LAYOUT_FRAGMENTSHOULD = 28;

  private static final int LAYOUT_FRAGMENTSHOWEMAIL = 29;

  private static final int LAYOUT_FRAGMENTVIP = 30;

  /**
   * The item layouts continue the same numbering without a gap, so the local numbers stay a
   * contiguous run with no holes between groups.
   */
  private static final int LAYOUT_ITEMALMANACYI = 31;

  private static final int LAYOUT_ITEMAUSPICIOUSDAY = 32;

  private static final int LAYOUT_ITEMAUSPICIOUSDAYMORE = 33;

  private static final int LAYOUT_ITEMDAY = 34;

  private static final int LAYOUT_ITEMFILE = 35;

  private static final int LAYOUT_ITEMGOOD = 36;

  private static final int LAYOUT_ITEMMESSAGE = 37;

  private static final int LAYOUT_ITEMMESSAGENEW = 38;

  private static final int LAYOUT_ITEMPERSON = 39;

  private static final int LAYOUT_ITEMSEARCH = 40;

  private static final int LAYOUT_ITEMSHOULD = 41;

  private static final int LAYOUT_LAYOUTTOOLBAR = 42;

  private static final int LAYOUT_PAGEFRAGMENT = 43;

  private static final int LAYOUT_POPDIALOGEMAIL = 44;

  /**
   * This is the highest local number, 45, which equals the number of entries in each table and the
   * initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TESTACTIVITY = 45;

  /**
   * Maps each layout id to its local number. The capacity of 45 equals the number of puts below,
   * so the backing arrays do not grow while the static block fills them, and lookups are binary
   * searches over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once during class initialization, before any method can read the table. Each layout
    // appears exactly once; a second put with an existing key would silently replace its local
    // number instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_good_comment, LAYOUT_DIALOGGOODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_out_layout, LAYOUT_DIALOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_persion, LAYOUT_DIALOGPERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_select_time_lunar, LAYOUT_DIALOGSELECTTIMELUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_select_time_solor, LAYOUT_DIALOGSELECTTIMESOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.dialog_spinner, LAYOUT_DIALOGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_add_email, LAYOUT_FRAGMENTADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_almanac, LAYOUT_FRAGMENTALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_auspicious_day, LAYOUT_FRAGMENTAUSPICIOUSDAY);
    // fragment_auspicious_day_more gets its own number, 15, separate from fragment_auspicious_day
    // at 14, even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_auspicious_day_more, LAYOUT_FRAGMENTAUSPICIOUSDAYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_create_email, LAYOUT_FRAGMENTCREATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_doc, LAYOUT_FRAGMENTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_hour, LAYOUT_FRAGMENTHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_other_email, LAYOUT_FRAGMENTOTHEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_person_list, LAYOUT_FRAGMENTPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_reply_email, LAYOUT_FRAGMENTREPLYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_select_email, LAYOUT_FRAGMENTSELECTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_should, LAYOUT_FRAGMENTSHOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_show_email, LAYOUT_FRAGMENTSHOWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_almanac_yi, LAYOUT_ITEMALMANACYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_auspicious_day, LAYOUT_ITEMAUSPICIOUSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_auspicious_day_more, LAYOUT_ITEMAUSPICIOUSDAYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_message_new, LAYOUT_ITEMMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.item_should, LAYOUT_ITEMSHOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.page_fragment, LAYOUT_PAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.pop_dialog_email, LAYOUT_POPDIALOGEMAIL);
    // Last of the 45 puts; this list, the switch cases and InnerLayoutIdLookup must each cover the
    // same layouts for lookups in both directions to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.emailguru.R.layout.test_activity, LAYOUT_TESTACTIVITY);
  }

  /**
   * Returns a new list on every call containing seven other mapper instances, the androidx
   * baseAdapters mapper first and then the others in the fixed order written below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls, so the list never resizes; adding a mapper here
    // should raise this number to keep that true.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a single root view. For example, with layoutId equal to
   * R.layout.fragment_home the lookup gives 20, case LAYOUT_FRAGMENTHOME compares the tag with
   * "layout/fragment_home_0", and a match returns a new FragmentHomeBindingImpl for the given
   * component and view. Unknown layout ids give null, a null tag throws RuntimeException, and any
   * other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, so any int not registered in the static
    // block, including ids of other packages, maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check sends unknown ids straight to the final return null, skipping the tag
    // checks so such views never need a tag here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 45, and it is compared as
      // an Object so no cast can fail.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, a different type from the
        // IllegalArgumentException used for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns or throws, so none falls through into the next, and since
      // the lookup only yields values 1 to 45, each of which has a case, no default is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the string literal, so a tag of any type is accepted; a non-String
          // tag, or a string such as "layout/activity_login_1" or "activity_login_0", never
          // matches and leads to the exception below.
          if ("layout/activity_login_0".equals(tag)) {
            // The component and view are handed straight to the binding constructor, and no
            // reference to the result is kept, so each call creates a fresh binding.
            return new ActivityLoginBindingImpl(component, view);
          }
          // The rejected tag and a text naming the expected layout are passed to
          // StringUtils.concatObject to form the exception message.
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for activity_login is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_common is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDATESELECT: {
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_date_select is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_delete is invalid. Received: "));
        }
        case  LAYOUT_DIALOGGOODCOMMENT: {
          if ("layout/dialog_good_comment_0".equals(tag)) {
            return new DialogGoodCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_good_comment is invalid. Received: "));
        }
        case  LAYOUT_DIALOGOUTLAYOUT: {
          if ("layout/dialog_out_layout_0".equals(tag)) {
            return new DialogOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_out_layout is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPERSION: {
          if ("layout/dialog_persion_0".equals(tag)) {
            return new DialogPersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_persion is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSELECTTIMELUNAR: {
          if ("layout/dialog_select_time_lunar_0".equals(tag)) {
            return new DialogSelectTimeLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_select_time_lunar is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSELECTTIMESOLOR: {
          if ("layout/dialog_select_time_solor_0".equals(tag)) {
            return new DialogSelectTimeSolorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_select_time_solor is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSPINNER: {
          if ("layout/dialog_spinner_0".equals(tag)) {
            return new DialogSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_spinner is invalid. Received: "));
        }
        // Cases follow the same alphabetical order as the constants and the static block; order
        // has no effect on matching, but it keeps the three lists easy to compare line by line.
        case  LAYOUT_FRAGMENTADDEMAIL: {
          if ("layout/fragment_add_email_0".equals(tag)) {
            return new FragmentAddEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_add_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTALMANAC: {
          if ("layout/fragment_almanac_0".equals(tag)) {
            return new FragmentAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_almanac is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAUSPICIOUSDAY: {
          if ("layout/fragment_auspicious_day_0".equals(tag)) {
            return new FragmentAuspiciousDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_auspicious_day is invalid. Received: "));
        }
        // The whole-string comparison keeps this layout's tag apart from the shorter
        // "layout/fragment_auspicious_day_0" handled in the case above.
        case  LAYOUT_FRAGMENTAUSPICIOUSDAYMORE: {
          if ("layout/fragment_auspicious_day_more_0".equals(tag)) {
            return new FragmentAuspiciousDayMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_auspicious_day_more is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCALENDER: {
          if ("layout/fragment_calender_0".equals(tag)) {
            return new FragmentCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_calender is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCREATEEMAIL: {
          if ("layout/fragment_create_email_0".equals(tag)) {
            return new FragmentCreateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_create_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDOC: {
          if ("layout/fragment_doc_0".equals(tag)) {
            return new FragmentDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_doc is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_guide is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOUR: {
          if ("layout/fragment_hour_0".equals(tag)) {
            return new FragmentHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_hour is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_mine is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTOTHEREMAIL: {
          if ("layout/fragment_other_email_0".equals(tag)) {
            return new FragmentOtherEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_other_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPERSONLIST: {
          if ("layout/fragment_person_list_0".equals(tag)) {
            return new FragmentPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_person_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREPLYEMAIL: {
          if ("layout/fragment_reply_email_0".equals(tag)) {
            return new FragmentReplyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_reply_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSELECTEMAIL: {
          if ("layout/fragment_select_email_0".equals(tag)) {
            return new FragmentSelectEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_select_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSHOULD: {
          if ("layout/fragment_should_0".equals(tag)) {
            return new FragmentShouldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_should is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSHOWEMAIL: {
          if ("layout/fragment_show_email_0".equals(tag)) {
            return new FragmentShowEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_show_email is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for fragment_vip is invalid. Received: "));
        }
        case  LAYOUT_ITEMALMANACYI: {
          if ("layout/item_almanac_yi_0".equals(tag)) {
            return new ItemAlmanacYiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_almanac_yi is invalid. Received: "));
        }
        case  LAYOUT_ITEMAUSPICIOUSDAY: {
          if ("layout/item_auspicious_day_0".equals(tag)) {
            return new ItemAuspiciousDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_auspicious_day is invalid. Received: "));
        }
        // As with the fragment pair, the item tag with "_more" and the one without it are distinct
        // strings and each matches only its own case.
        case  LAYOUT_ITEMAUSPICIOUSDAYMORE: {
          if ("layout/item_auspicious_day_more_0".equals(tag)) {
            return new ItemAuspiciousDayMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_auspicious_day_more is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_day is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_file is invalid. Received: "));
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_good is invalid. Received: "));
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_message is invalid. Received: "));
        }
        // "layout/item_message_new_0" and "layout/item_message_0" share a prefix but are
        // whole-string compared, so a view tagged for one layout is rejected by the other's case.
        case  LAYOUT_ITEMMESSAGENEW: {
          if ("layout/item_message_new_0".equals(tag)) {
            return new ItemMessageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_message_new is invalid. Received: "));
        }
        case  LAYOUT_ITEMPERSON: {
          if ("layout/item_person_0".equals(tag)) {
            return new ItemPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_person is invalid. Received: "));
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_search is invalid. Received: "));
        }
        case  LAYOUT_ITEMSHOULD: {
          if ("layout/item_should_0".equals(tag)) {
            return new ItemShouldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_should is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for layout_toolbar is invalid. Received: "));
        }
        case  LAYOUT_PAGEFRAGMENT: {
          if ("layout/page_fragment_0".equals(tag)) {
            return new PageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for page_fragment is invalid. Received: "));
        }
        case  LAYOUT_POPDIALOGEMAIL: {
          if ("layout/pop_dialog_email_0".equals(tag)) {
            return new PopDialogEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for pop_dialog_email is invalid. Received: "));
        }
        // Highest local number, 45; after this case the switch ends, and every local number
        // produced by the lookup has been covered.
        case  LAYOUT_TESTACTIVITY: {
          if ("layout/test_activity_0".equals(tag)) {
            return new TestActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for test_activity is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId was not registered, since every case for a registered layout
    // returns or throws before this point.
    return null;
  }

  /**
   * Maps a tag string back to a layout id, the inverse of the tag check in getDataBinder. For
   * example "layout/item_day_0" returns R.layout.item_day, while a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null gives 0 directly; the HashMap holds no null key, so a lookup with
    // null would also have produced 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for tags that are not keys, such as a "_1" suffix or a layout from
    // another package.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, which would otherwise throw NullPointerException; 0 is
    // the value used for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. For registered layouts it checks only
   * the first view's tag, and since no layout here has a multi-view case, it returns null whenever
   * it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing lookup as the single-view overload, so unregistered ids skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined; if it is null, getTag throws NullPointerException, and
      // the remaining elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Any input that passes the checks above ends here with null.
    return null;
  }

  /**
   * Looks up a name in InnerBrLookup.sKeys; SparseArray.get returns null for ids outside 0 to 27.
   * For example 3 gives "item", 27 gives "vm" and 28 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Static holder for 28 names keyed 0 to 27. Keys follow plain character-code order, which is why
   * "_all" sorts first and "onclickAdd" comes after "onItemClick": uppercase letters sort before
   * lowercase ones.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 28 equals the number of puts in the block below, so the arrays do not grow while it
     * runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Key 0 holds "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "item");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "monthStr");
      sKeys.put(6, "name");
      sKeys.put(7, "onClickBack");
      sKeys.put(8, "onClickCancel");
      sKeys.put(9, "onClickClose");
      sKeys.put(10, "onClickConfirm");
      sKeys.put(11, "onClickJump");
      sKeys.put(12, "onClickShowPage");
      sKeys.put(13, "onItemClick");
      sKeys.put(14, "onclickAdd");
      sKeys.put(15, "page");
      sKeys.put(16, "position");
      sKeys.put(17, "recoverShow");
      sKeys.put(18, "searchDelete");
      sKeys.put(19, "selectAll");
      sKeys.put(20, "selectShow");
      sKeys.put(21, "show");
      sKeys.put(22, "startShow");
      sKeys.put(23, "time");
      sKeys.put(24, "title");
      sKeys.put(25, "url");
      sKeys.put(26, "viewModel");
      // Highest key, 27; a new name would take 28 and the capacity above would need to match to
      // keep avoiding growth.
      sKeys.put(27, "vm");
    }

    /**
     * The private constructor keeps the class from being instantiated; it is used only through its
     * static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static holder mapping the 45 tag strings to layout ids, the reverse direction of the tag
   * checks in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 45 becomes a table of 64
     * buckets with a resize threshold of 48, so all 45 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must be identical to the literal in the matching case of getDataBinder. For
      // example "layout/activity_login_0" maps to R.layout.activity_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, whose case accepts that same tag. If the two
      // strings differed, getLayoutId would report an id whose views getDataBinder then rejects.
      sKeys.put("layout/activity_login_0", com.pelvanor.emailguru.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pelvanor.emailguru.R.layout.activity_main);
      sKeys.put("layout/dialog_common_0", com.pelvanor.emailguru.R.layout.dialog_common);
      sKeys.put("layout/dialog_date_select_0", com.pelvanor.emailguru.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_delete_0", com.pelvanor.emailguru.R.layout.dialog_delete);
      sKeys.put("layout/dialog_good_comment_0", com.pelvanor.emailguru.R.layout.dialog_good_comment);
      sKeys.put("layout/dialog_out_layout_0", com.pelvanor.emailguru.R.layout.dialog_out_layout);
      sKeys.put("layout/dialog_persion_0", com.pelvanor.emailguru.R.layout.dialog_persion);
      sKeys.put("layout/dialog_select_time_lunar_0", com.pelvanor.emailguru.R.layout.dialog_select_time_lunar);
      sKeys.put("layout/dialog_select_time_solor_0", com.pelvanor.emailguru.R.layout.dialog_select_time_solor);
      sKeys.put("layout/dialog_spinner_0", com.pelvanor.emailguru.R.layout.dialog_spinner);
      sKeys.put("layout/fragment_add_email_0", com.pelvanor.emailguru.R.layout.fragment_add_email);
      sKeys.put("layout/fragment_almanac_0", com.pelvanor.emailguru.R.layout.fragment_almanac);
      sKeys.put("layout/fragment_auspicious_day_0", com.pelvanor.emailguru.R.layout.fragment_auspicious_day);
      sKeys.put("layout/fragment_auspicious_day_more_0", com.pelvanor.emailguru.R.layout.fragment_auspicious_day_more);
      sKeys.put("layout/fragment_calender_0", com.pelvanor.emailguru.R.layout.fragment_calender);
      sKeys.put("layout/fragment_create_email_0", com.pelvanor.emailguru.R.layout.fragment_create_email);
      sKeys.put("layout/fragment_doc_0", com.pelvanor.emailguru.R.layout.fragment_doc);
      sKeys.put("layout/fragment_guide_0", com.pelvanor.emailguru.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.pelvanor.emailguru.R.layout.fragment_home);
      sKeys.put("layout/fragment_hour_0", com.pelvanor.emailguru.R.layout.fragment_hour);
      sKeys.put("layout/fragment_mine_0", com.pelvanor.emailguru.R.layout.fragment_mine);
      sKeys.put("layout/fragment_other_email_0", com.pelvanor.emailguru.R.layout.fragment_other_email);
      sKeys.put("layout/fragment_person_list_0", com.pelvanor.emailguru.R.layout.fragment_person_list);
      sKeys.put("layout/fragment_reply_email_0", com.pelvanor.emailguru.R.layout.fragment_reply_email);
      sKeys.put("layout/fragment_search_0", com.pelvanor.emailguru.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_email_0", com.pelvanor.emailguru.R.layout.fragment_select_email);
      sKeys.put("layout/fragment_should_0", com.pelvanor.emailguru.R.layout.fragment_should);
      sKeys.put("layout/fragment_show_email_0", com.pelvanor.emailguru.R.layout.fragment_show_email);
      sKeys.put("layout/fragment_vip_0", com.pelvanor.emailguru.R.layout.fragment_vip);
      sKeys.put("layout/item_almanac_yi_0", com.pelvanor.emailguru.R.layout.item_almanac_yi);
      sKeys.put("layout/item_auspicious_day_0", com.pelvanor.emailguru.R.layout.item_auspicious_day);
      sKeys.put("layout/item_auspicious_day_more_0", com.pelvanor.emailguru.R.layout.item_auspicious_day_more);
      sKeys.put("layout/item_day_0", com.pelvanor.emailguru.R.layout.item_day);
      sKeys.put("layout/item_file_0", com.pelvanor.emailguru.R.layout.item_file);
      sKeys.put("layout/item_good_0", com.pelvanor.emailguru.R.layout.item_good);
      sKeys.put("layout/item_message_0", com.pelvanor.emailguru.R.layout.item_message);
      sKeys.put("layout/item_message_new_0", com.pelvanor.emailguru.R.layout.item_message_new);
      sKeys.put("layout/item_person_0", com.pelvanor.emailguru.R.layout.item_person);
      sKeys.put("layout/item_search_0", com.pelvanor.emailguru.R.layout.item_search);
      sKeys.put("layout/item_should_0", com.pelvanor.emailguru.R.layout.item_should);
      sKeys.put("layout/layout_toolbar_0", com.pelvanor.emailguru.R.layout.layout_toolbar);
      sKeys.put("layout/page_fragment_0", com.pelvanor.emailguru.R.layout.page_fragment);
      sKeys.put("layout/pop_dialog_email_0", com.pelvanor.emailguru.R.layout.pop_dialog_email);
      // Last of the 45 entries, matching the last case of getDataBinder and the last put of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/test_activity_0", com.pelvanor.emailguru.R.layout.test_activity);
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static map is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
