/*
 * Gives typed access to the views of the date range picker layout. Both inflate overloads build
 * the view tree from R.layout.activity_date_range_picker and pass it to bind. bind looks up seven
 * child views by id, in a fixed order, and packs them with the root into one holder whose fields
 * never change. Because every path ends in bind, a layout that lacks any of these ids fails the
 * same way, with a NullPointerException that names the first id not found.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.squareup.timessquare.CalendarPickerView;

public final class ActivityDateRangePickerBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout because bind casts the bound view to that type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDateClear;

  @NonNull
  public final Button btnDateConfirm;

  @NonNull
  public final CalendarPickerView calendarPickerView;

  @NonNull
  public final Toolbar toolbarDateRange;

  @NonNull
  public final TextView tvDpDateFrom;

  @NonNull
  public final TextView tvDpDateTo;

  @NonNull
  public final View viewDpSeparator;

  /**
   * Private, so an instance exists only after bind has found every view non-null, which is what
   * lets each public field be marked NonNull.
   */
  private ActivityDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDateClear, @NonNull Button btnDateConfirm,
      @NonNull CalendarPickerView calendarPickerView, @NonNull Toolbar toolbarDateRange,
      @NonNull TextView tvDpDateFrom, @NonNull TextView tvDpDateTo, @NonNull View viewDpSeparator) {
    this.rootView = rootView;
    this.btnDateClear = btnDateClear;
    this.btnDateConfirm = btnDateConfirm;
    this.calendarPickerView = calendarPickerView;
    this.toolbarDateRange = toolbarDateRange;
    this.tvDpDateFrom = tvDpDateFrom;
    this.tvDpDateTo = tvDpDateTo;
    this.viewDpSeparator = viewDpSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must add
    // getRoot() to its own parent, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any parent only supplies layout params for the root.
    // The addView below does the attaching, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateRangePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block and skips the constructor, landing on the throw below while id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.btn_date_clear;
      Button btnDateClear = ViewBindings.findChildViewById(rootView, id);
      if (btnDateClear == null) {
        break missingId;
      }

      id = R.id.btn_date_confirm;
      Button btnDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDateConfirm == null) {
        break missingId;
      }

      id = R.id.calendarPickerView;
      // Worked case: if both buttons are found but this returns null, id is
      // R.id.calendarPickerView at the break. The message names that id, and the toolbar and the
      // three later views are never looked up.
      CalendarPickerView calendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerView == null) {
        break missingId;
      }

      id = R.id.toolbar_date_range;
      Toolbar toolbarDateRange = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDateRange == null) {
        break missingId;
      }

      id = R.id.tv_dp_date_from;
      TextView tvDpDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDpDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_dp_date_to;
      TextView tvDpDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDpDateTo == null) {
        break missingId;
      }

      id = R.id.view_dp_separator;
      View viewDpSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDpSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityDateRangePickerBinding((LinearLayout) rootView, btnDateClear,
          btnDateConfirm, calendarPickerView, toolbarDateRange, tvDpDateFrom, tvDpDateTo,
          viewDpSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
