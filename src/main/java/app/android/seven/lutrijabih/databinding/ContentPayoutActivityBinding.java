/*
 * Gives typed access to the views of the content_payout_activity layout: a ScrollView holding an
 * EditText, two spinners, a button with a ProgressBar, an image, containers and text labels.
 * inflate creates the layout and passes its root to bind. bind resolves all seventeen child ids in
 * order and returns a binding whose fields are final, or throws naming the first id it could not
 * find. Callers read and change the widgets through the public fields; the binding sets no text,
 * listeners or adapters.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ContentPayoutActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView, so the layout's root element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The button and pbPaBtnLoader are separate references. The binding keeps no state linking them,
   * so showing or hiding the loader next to the button is left to the caller.
   */
  @NonNull
  public final Button btnPaTicketPayIn;

  @NonNull
  public final ConstraintLayout clPaBtnHolder;

  /**
   * Bound as a reference only. No input type, filter or listener is applied here, so turning the
   * entered text into an amount happens outside this class.
   */
  @NonNull
  public final EditText etPaAmount;

  @NonNull
  public final Guideline glPaBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout llPaFilterDateRange;

  @NonNull
  public final ProgressBar pbPaBtnLoader;

  /**
   * Both spinners come with no adapter, so they show no entries until the caller sets one.
   */
  @NonNull
  public final AppCompatSpinner spnPaBranches;

  @NonNull
  public final AppCompatSpinner spnPaPayoutType;

  @NonNull
  public final TextView tvPaAmountLabel;

  @NonNull
  public final TextView tvPaAvailableForPayout;

  @NonNull
  public final TextView tvPaAvailableForPayoutLabel;

  @NonNull
  public final TextView tvPaBranchLabel;

  @NonNull
  public final TextView tvPaDateRange;

  @NonNull
  public final TextView tvPaPayoutDate;

  @NonNull
  public final TextView tvPaPayoutTypeLabel;

  @NonNull
  public final TextView tvPayoutHeader;

  /**
   * Private and called only from bind. Eight TextView parameters sit next to each other, so a
   * swapped argument order would still compile and silently bind the wrong labels.
   */
  private ContentPayoutActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPaTicketPayIn, @NonNull ConstraintLayout clPaBtnHolder,
      @NonNull EditText etPaAmount, @NonNull Guideline glPaBtn, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout llPaFilterDateRange, @NonNull ProgressBar pbPaBtnLoader,
      @NonNull AppCompatSpinner spnPaBranches, @NonNull AppCompatSpinner spnPaPayoutType,
      @NonNull TextView tvPaAmountLabel, @NonNull TextView tvPaAvailableForPayout,
      @NonNull TextView tvPaAvailableForPayoutLabel, @NonNull TextView tvPaBranchLabel,
      @NonNull TextView tvPaDateRange, @NonNull TextView tvPaPayoutDate,
      @NonNull TextView tvPaPayoutTypeLabel, @NonNull TextView tvPayoutHeader) {
    this.rootView = rootView;
    this.btnPaTicketPayIn = btnPaTicketPayIn;
    this.clPaBtnHolder = clPaBtnHolder;
    this.etPaAmount = etPaAmount;
    this.glPaBtn = glPaBtn;
    this.imageView3 = imageView3;
    this.llPaFilterDateRange = llPaFilterDateRange;
    this.pbPaBtnLoader = pbPaBtnLoader;
    this.spnPaBranches = spnPaBranches;
    this.spnPaPayoutType = spnPaPayoutType;
    this.tvPaAmountLabel = tvPaAmountLabel;
    this.tvPaAvailableForPayout = tvPaAvailableForPayout;
    this.tvPaAvailableForPayoutLabel = tvPaAvailableForPayoutLabel;
    this.tvPaBranchLabel = tvPaBranchLabel;
    this.tvPaDateRange = tvPaDateRange;
    this.tvPaPayoutDate = tvPaPayoutDate;
    this.tvPaPayoutTypeLabel = tvPaPayoutTypeLabel;
    this.tvPayoutHeader = tvPayoutHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater cannot build layout params for the ScrollView root and
    // drops its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the ScrollView itself rather than the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.content_payout_activity, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPayoutActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves it on the failed lookup. Each generic
      // result is cast to its local's type, so a view of another class under an id raises
      // ClassCastException instead of the missing-view error.
      id = R.id.btn_pa_ticket_pay_in;
      Button btnPaTicketPayIn = ViewBindings.findChildViewById(rootView, id);
      if (btnPaTicketPayIn == null) {
        break missingId;
      }

      id = R.id.cl_pa_btn_holder;
      ConstraintLayout clPaBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPaBtnHolder == null) {
        break missingId;
      }

      id = R.id.et_pa_amount;
      EditText etPaAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaAmount == null) {
        break missingId;
      }

      id = R.id.gl_pa_btn;
      Guideline glPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (glPaBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_pa_filter_date_range;
      ConstraintLayout llPaFilterDateRange = ViewBindings.findChildViewById(rootView, id);
      if (llPaFilterDateRange == null) {
        break missingId;
      }

      id = R.id.pb_pa_btn_loader;
      ProgressBar pbPaBtnLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPaBtnLoader == null) {
        break missingId;
      }

      id = R.id.spn_pa_branches;
      AppCompatSpinner spnPaBranches = ViewBindings.findChildViewById(rootView, id);
      if (spnPaBranches == null) {
        break missingId;
      }

      id = R.id.spn_pa_payout_type;
      AppCompatSpinner spnPaPayoutType = ViewBindings.findChildViewById(rootView, id);
      if (spnPaPayoutType == null) {
        break missingId;
      }

      id = R.id.tv_pa_amount_label;
      TextView tvPaAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_pa_available_for_payout;
      TextView tvPaAvailableForPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAvailableForPayout == null) {
        break missingId;
      }

      id = R.id.tv_pa_available_for_payout_label;
      TextView tvPaAvailableForPayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAvailableForPayoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_pa_branch_label;
      TextView tvPaBranchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaBranchLabel == null) {
        break missingId;
      }

      id = R.id.tv_pa_date_range;
      TextView tvPaDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaDateRange == null) {
        break missingId;
      }

      id = R.id.tv_pa_payout_date;
      TextView tvPaPayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaPayoutDate == null) {
        break missingId;
      }

      id = R.id.tv_pa_payout_type_label;
      TextView tvPaPayoutTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaPayoutTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_payout_header;
      TextView tvPayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutHeader == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root cast fails with
      // ClassCastException if the layout's root is not a ScrollView.
      return new ContentPayoutActivityBinding((ScrollView) rootView, btnPaTicketPayIn,
          clPaBtnHolder, etPaAmount, glPaBtn, imageView3, llPaFilterDateRange, pbPaBtnLoader,
          spnPaBranches, spnPaPayoutType, tvPaAmountLabel, tvPaAvailableForPayout,
          tvPaAvailableForPayoutLabel, tvPaBranchLabel, tvPaDateRange, tvPaPayoutDate,
          tvPaPayoutTypeLabel, tvPayoutHeader);
    }
    // Example: if only tv_pa_date_range is missing, the lookups before it succeed and id stays
    // R.id.tv_pa_date_range. getResourceName yields a name ending in id/tv_pa_date_range, which
    // the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these ids in the layout makes every bind of it throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
