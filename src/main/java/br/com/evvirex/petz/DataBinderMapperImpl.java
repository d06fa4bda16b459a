/*
 * Maps this app's layout resource ids and root-view tags to the matching binding classes for
 * twenty layouts. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected tag string,
 * and then constructs the binding. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup, and collectDependencies supplies the data-binding library's own mapper. Every
 * table is filled once in a static initializer and is only read afterwards.
 */
package br.com.evvirex.petz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.databinding.AttendanceHistoryWidgetBindingImpl;
import br.com.evvirex.petz.databinding.DialogAttendanceCancelBindingImpl;
import br.com.evvirex.petz.databinding.DialogConfirmationBindingImpl;
import br.com.evvirex.petz.databinding.DialogFilterHistoryBindingImpl;
import br.com.evvirex.petz.databinding.DialogFilterStoreBindingImpl;
import br.com.evvirex.petz.databinding.FragmentAttendanceHomeBindingImpl;
import br.com.evvirex.petz.databinding.FragmentAttendancePaymentBindingImpl;
import br.com.evvirex.petz.databinding.FragmentAttendanceStoresBindingImpl;
import br.com.evvirex.petz.databinding.FragmentHomeBindingImpl;
import br.com.evvirex.petz.databinding.FragmentLetMeKnowBindingImpl;
import br.com.evvirex.petz.databinding.FragmentLetMeKnowSuccessBindingImpl;
import br.com.evvirex.petz.databinding.FragmentOrderBindingImpl;
import br.com.evvirex.petz.databinding.FragmentScheduleCalendarBindingImpl;
import br.com.evvirex.petz.databinding.FragmentShoppingCartBindingImpl;
import br.com.evvirex.petz.databinding.PetsWidgetBindingImpl;
import br.com.evvirex.petz.databinding.RowFilterChildBindingImpl;
import br.com.evvirex.petz.databinding.RowSummaryAttendanceBindingImpl;
import br.com.evvirex.petz.databinding.RowSummaryTotalBindingImpl;
import br.com.evvirex.petz.databinding.ScheduleSummaryViewBindingImpl;
import br.com.evvirex.petz.databinding.WidgetProfessionalAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method returns null or 0 for a layout, tag or id it does not know, rather than
 * throwing. It throws only when a known layout arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 20 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; getDataBinder relies on this and treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ATTENDANCEHISTORYWIDGET = 1;

  private static final int LAYOUT_DIALOGATTENDANCECANCEL = 2;

  private static final int LAYOUT_DIALOGCONFIRMATION = 3;

  private static final int LAYOUT_DIALOGFILTERHISTORY = 4;

  private static final int LAYOUT_DIALOGFILTERSTORE = 5;

  private static final int LAYOUT_FRAGMENTATTENDANCEHOME = 6;

  private static final int LAYOUT_FRAGMENTATTENDANCEPAYMENT = 7;

  private static final int LAYOUT_FRAGMENTATTENDANCESTORES = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLETMEKNOW = 10;

  private static final int LAYOUT_FRAGMENTLETMEKNOWSUCCESS = 11;

  private static final int LAYOUT_FRAGMENTORDER = 12;

  private static final int LAYOUT_FRAGMENTSCHEDULECALENDAR = 13;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 14;

  private static final int LAYOUT_PETSWIDGET = 15;

  private static final int LAYOUT_ROWFILTERCHILD = 16;

  private static final int LAYOUT_ROWSUMMARYATTENDANCE = 17;

  private static final int LAYOUT_ROWSUMMARYTOTAL = 18;

  private static final int LAYOUT_SCHEDULESUMMARYVIEW = 19;

  private static final int LAYOUT_WIDGETPROFESSIONALATTENDANCE = 20;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the initial capacity
   * matches the twenty entries. Adding a layout needs a new constant, a put here, a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups in one direction will miss
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // This block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.attendance_history_widget, LAYOUT_ATTENDANCEHISTORYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.dialog_attendance_cancel, LAYOUT_DIALOGATTENDANCECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.dialog_filter_history, LAYOUT_DIALOGFILTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.dialog_filter_store, LAYOUT_DIALOGFILTERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_attendance_home, LAYOUT_FRAGMENTATTENDANCEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_attendance_payment, LAYOUT_FRAGMENTATTENDANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_attendance_stores, LAYOUT_FRAGMENTATTENDANCESTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_let_me_know, LAYOUT_FRAGMENTLETMEKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_let_me_know_success, LAYOUT_FRAGMENTLETMEKNOWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_schedule_calendar, LAYOUT_FRAGMENTSCHEDULECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.pets_widget, LAYOUT_PETSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.row_filter_child, LAYOUT_ROWFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.row_summary_attendance, LAYOUT_ROWSUMMARYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.row_summary_total, LAYOUT_ROWSUMMARYTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.schedule_summary_view, LAYOUT_SCHEDULESUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.evvirex.petz.R.layout.widget_professional_attendance, LAYOUT_WIDGETPROFESSIONALATTENDANCE);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, layoutId
   * R.layout.fragment_home maps to 9, so the view's tag must equal "layout/fragment_home_0", and
   * the method returns a FragmentHomeBindingImpl. A layoutId that is not in the table maps to 0,
   * so the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, get yields the default value 0 and not an exception, which is why
    // the next check is "greater than zero".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the twenty. A null tag throws
      // at once, so a known layout whose root lacks its tag never reaches a constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag string, ending in "_0". Any other tag, including
      // the tag of a different layout in this table, throws IllegalArgumentException and puts the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ATTENDANCEHISTORYWIDGET: {
          // equals is called on the string literal, so a tag object that is not a String simply
          // fails the match and leads to the exception below instead of a ClassCastException.
          if ("layout/attendance_history_widget_0".equals(tag)) {
            return new AttendanceHistoryWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_history_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTENDANCECANCEL: {
          if ("layout/dialog_attendance_cancel_0".equals(tag)) {
            return new DialogAttendanceCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attendance_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERHISTORY: {
          if ("layout/dialog_filter_history_0".equals(tag)) {
            return new DialogFilterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERSTORE: {
          if ("layout/dialog_filter_store_0".equals(tag)) {
            return new DialogFilterStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCEHOME: {
          if ("layout/fragment_attendance_home_0".equals(tag)) {
            return new FragmentAttendanceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCEPAYMENT: {
          if ("layout/fragment_attendance_payment_0".equals(tag)) {
            return new FragmentAttendancePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCESTORES: {
          if ("layout/fragment_attendance_stores_0".equals(tag)) {
            return new FragmentAttendanceStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLETMEKNOW: {
          if ("layout/fragment_let_me_know_0".equals(tag)) {
            return new FragmentLetMeKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_let_me_know is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLETMEKNOWSUCCESS: {
          if ("layout/fragment_let_me_know_success_0".equals(tag)) {
            return new FragmentLetMeKnowSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_let_me_know_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECALENDAR: {
          if ("layout/fragment_schedule_calendar_0".equals(tag)) {
            return new FragmentScheduleCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_PETSWIDGET: {
          if ("layout/pets_widget_0".equals(tag)) {
            return new PetsWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pets_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERCHILD: {
          if ("layout/row_filter_child_0".equals(tag)) {
            return new RowFilterChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUMMARYATTENDANCE: {
          if ("layout/row_summary_attendance_0".equals(tag)) {
            return new RowSummaryAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_summary_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUMMARYTOTAL: {
          if ("layout/row_summary_total_0".equals(tag)) {
            return new RowSummaryTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_summary_total is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULESUMMARYVIEW: {
          if ("layout/schedule_summary_view_0".equals(tag)) {
            return new ScheduleSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROFESSIONALATTENDANCE: {
          if ("layout/widget_professional_attendance_0".equals(tag)) {
            return new WidgetProfessionalAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_professional_attendance is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * The variant for layouts delivered as several root views. A null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are never
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, the method returns null for each of
      // the twenty layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. For example, "layout/pets_widget_0" returns
   * R.layout.pets_widget, while a null or unrecognised tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This checks for null before the HashMap lookup, so a null tag gives 0 without looking
    // anything up.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer and tested for null before unboxing, because unboxing a
    // missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. For example, 4 gives "viewModel" and 0
   * gives "_all". Any id outside 0 to 4 gives null, which is SparseArray.get's result for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the mapper from the data-binding library's baseAdapters
   * package, so that the layouts it covers can also be resolved alongside this app's layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java initialises it, and runs its static block, only on first use, so
   * the id-to-name table is built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 to 4, and values are the names that convertBrIdToString returns
     * for them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filterContent");
      sKeys.put(2, "mApp");
      sKeys.put(3, "sc");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Maps each tag string to its resource id. It is built on the first getLayoutId call, because
   * nested classes are initialised lazily.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must equal, character for character, the literal that getDataBinder compares
      // against for the same layout. Otherwise getLayoutId would resolve a tag that getDataBinder
      // then rejects, or the reverse.
      sKeys.put("layout/attendance_history_widget_0", br.com.evvirex.petz.R.layout.attendance_history_widget);
      sKeys.put("layout/dialog_attendance_cancel_0", br.com.evvirex.petz.R.layout.dialog_attendance_cancel);
      sKeys.put("layout/dialog_confirmation_0", br.com.evvirex.petz.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_filter_history_0", br.com.evvirex.petz.R.layout.dialog_filter_history);
      sKeys.put("layout/dialog_filter_store_0", br.com.evvirex.petz.R.layout.dialog_filter_store);
      sKeys.put("layout/fragment_attendance_home_0", br.com.evvirex.petz.R.layout.fragment_attendance_home);
      sKeys.put("layout/fragment_attendance_payment_0", br.com.evvirex.petz.R.layout.fragment_attendance_payment);
      sKeys.put("layout/fragment_attendance_stores_0", br.com.evvirex.petz.R.layout.fragment_attendance_stores);
      sKeys.put("layout/fragment_home_0", br.com.evvirex.petz.R.layout.fragment_home);
      sKeys.put("layout/fragment_let_me_know_0", br.com.evvirex.petz.R.layout.fragment_let_me_know);
      sKeys.put("layout/fragment_let_me_know_success_0", br.com.evvirex.petz.R.layout.fragment_let_me_know_success);
      sKeys.put("layout/fragment_order_0", br.com.evvirex.petz.R.layout.fragment_order);
      sKeys.put("layout/fragment_schedule_calendar_0", br.com.evvirex.petz.R.layout.fragment_schedule_calendar);
      sKeys.put("layout/fragment_shopping_cart_0", br.com.evvirex.petz.R.layout.fragment_shopping_cart);
      sKeys.put("layout/pets_widget_0", br.com.evvirex.petz.R.layout.pets_widget);
      sKeys.put("layout/row_filter_child_0", br.com.evvirex.petz.R.layout.row_filter_child);
      sKeys.put("layout/row_summary_attendance_0", br.com.evvirex.petz.R.layout.row_summary_attendance);
      sKeys.put("layout/row_summary_total_0", br.com.evvirex.petz.R.layout.row_summary_total);
      sKeys.put("layout/schedule_summary_view_0", br.com.evvirex.petz.R.layout.schedule_summary_view);
      sKeys.put("layout/widget_professional_attendance_0", br.com.evvirex.petz.R.layout.widget_professional_attendance);
    }
  }
}
