/*
 * Binds the layout header_pm_offer to an object exposing its ConstraintLayout root, an ImageView
 * and a TextView as final fields. The inflate overloads inflate the layout and call bind. bind
 * finds both children by id before building the binding, and throws a NullPointerException naming
 * the first missing id otherwise.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class HeaderPmOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderSport;

  @NonNull
  public final TextView tvHeaderTournamentPmOffer;

  private HeaderPmOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderSport, @NonNull TextView tvHeaderTournamentPmOffer) {
    this.rootView = rootView;
    this.ivHeaderSport = ivHeaderSport;
    this.tvHeaderTournamentPmOffer = tvHeaderTournamentPmOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPmOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPmOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_pm_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPmOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // iv_header_sport is looked up before tv_header_tournament_pm_offer. If the image view is
    // missing, the text view is never searched for, and the message names the image view's id.
    missingId: {
      id = R.id.iv_header_sport;
      ImageView ivHeaderSport = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSport == null) {
        break missingId;
      }

      id = R.id.tv_header_tournament_pm_offer;
      TextView tvHeaderTournamentPmOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTournamentPmOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderPmOfferBinding((ConstraintLayout) rootView, ivHeaderSport,
          tvHeaderTournamentPmOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
