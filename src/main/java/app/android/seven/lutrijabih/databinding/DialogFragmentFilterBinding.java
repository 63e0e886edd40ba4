/*
 * Binds the dialog_fragment_filter layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to final fields. Both inflate overloads funnel into bind, which throws if either child
 * is absent, so a returned binding always has both views.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class DialogFragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final TextView tvInfoFilterDialog;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private DialogFragmentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogList, @NonNull TextView tvInfoFilterDialog) {
    this.rootView = rootView;
    this.rvDialogList = rvDialogList;
    this.tvInfoFilterDialog = tvInfoFilterDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.tv_info_filter_dialog;
      TextView tvInfoFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFilterDialog == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new DialogFragmentFilterBinding((LinearLayout) rootView, rvDialogList,
          tvInfoFilterDialog);
    }
    // Resolves the numeric ID to its resource name so the exception message shows the layout's own
    // ID, for example the RecyclerView's when that is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
