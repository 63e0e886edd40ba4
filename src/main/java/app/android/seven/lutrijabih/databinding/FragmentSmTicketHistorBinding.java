/*
 * Holds direct references to the views of the fragment_sm_ticket_histor layout so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also take a root inflated elsewhere; it finds each required child by
 * id in a fixed order and only then calls the private constructor. A missing child stops the
 * process with a NullPointerException that names its id, so a binding that is returned has every
 * field set. The root must be a CoordinatorLayout, and the coordinatorLayout field holds that same
 * root object.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentSmTicketHistorBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot and typed as CoordinatorLayout because bind casts
   * it to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so it points into one
   * inflated tree for the life of the binding; each call to inflate gives a new tree with new
   * fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout llCashoutTabHolder;

  @NonNull
  public final RecyclerView rwCashoutTickets;

  @NonNull
  public final RecyclerView rwLastTickets;

  @NonNull
  public final SwitchCompat sCashFilter;

  @NonNull
  public final LinearLayout sCashFilterHolder;

  @NonNull
  public final SwipeRefreshLayout srlTicketHolder;

  @NonNull
  public final ImageView tvHistory;

  @NonNull
  public final TextView tvNoTciketsMsg;

  @NonNull
  public final ImageView tvSettings;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSmTicketHistorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout llCashoutTabHolder, @NonNull RecyclerView rwCashoutTickets,
      @NonNull RecyclerView rwLastTickets, @NonNull SwitchCompat sCashFilter,
      @NonNull LinearLayout sCashFilterHolder, @NonNull SwipeRefreshLayout srlTicketHolder,
      @NonNull ImageView tvHistory, @NonNull TextView tvNoTciketsMsg, @NonNull ImageView tvSettings) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.coordinatorLayout = coordinatorLayout;
    this.llCashoutTabHolder = llCashoutTabHolder;
    this.rwCashoutTickets = rwCashoutTickets;
    this.rwLastTickets = rwLastTickets;
    this.sCashFilter = sCashFilter;
    this.sCashFilterHolder = sCashFilterHolder;
    this.srlTicketHolder = srlTicketHolder;
    this.tvHistory = tvHistory;
    this.tvNoTciketsMsg = tvNoTciketsMsg;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentSmTicketHistorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmTicketHistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout params and the addView below does the attaching; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sm_ticket_histor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmTicketHistorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is declared outside the block and updated before each lookup, so after a break it holds
    // the first id not found; for example, if rwCashoutTickets is absent, constraintLayout6 and
    // llCashoutTabHolder have already been found and the error names rwCashoutTickets.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so the coordinatorLayout field and getRoot
      // return the same object; the cast throws ClassCastException if the root is another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.llCashoutTabHolder;
      ConstraintLayout llCashoutTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCashoutTabHolder == null) {
        break missingId;
      }

      id = R.id.rwCashoutTickets;
      RecyclerView rwCashoutTickets = ViewBindings.findChildViewById(rootView, id);
      if (rwCashoutTickets == null) {
        break missingId;
      }

      id = R.id.rwLastTickets;
      RecyclerView rwLastTickets = ViewBindings.findChildViewById(rootView, id);
      if (rwLastTickets == null) {
        break missingId;
      }

      id = R.id.sCashFilter;
      SwitchCompat sCashFilter = ViewBindings.findChildViewById(rootView, id);
      if (sCashFilter == null) {
        break missingId;
      }

      id = R.id.sCashFilterHolder;
      LinearLayout sCashFilterHolder = ViewBindings.findChildViewById(rootView, id);
      if (sCashFilterHolder == null) {
        break missingId;
      }

      id = R.id.srlTicketHolder;
      SwipeRefreshLayout srlTicketHolder = ViewBindings.findChildViewById(rootView, id);
      if (srlTicketHolder == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      ImageView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoTciketsMsg;
      TextView tvNoTciketsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTciketsMsg == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      ImageView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new FragmentSmTicketHistorBinding((CoordinatorLayout) rootView, constraintLayout6,
          coordinatorLayout, llCashoutTabHolder, rwCashoutTickets, rwLastTickets, sCashFilter,
          sCashFilterHolder, srlTicketHolder, tvHistory, tvNoTciketsMsg, tvSettings);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
