/*
 * Binds the live_sport_group_item layout, a RelativeLayout header with the sport's name and
 * number. The inflate overloads create the root and pass it to bind, which finds the two text
 * views by id and stores the root in two fields. A missing text view makes bind throw a
 * NullPointerException naming its id.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class LiveSportGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerSportName;

  @NonNull
  public final TextView headerSportNumber;

  /**
   * The same object as the root, not a separate child, so changes made through holderSport apply
   * to the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout holderSport;

  private LiveSportGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerSportName, @NonNull TextView headerSportNumber,
      @NonNull RelativeLayout holderSport) {
    this.rootView = rootView;
    this.headerSportName = headerSportName;
    this.headerSportNumber = headerSportNumber;
    this.holderSport = holderSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSportGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSportGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sport_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSportGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_sport_name;
      TextView headerSportName = ViewBindings.findChildViewById(rootView, id);
      if (headerSportName == null) {
        break missingId;
      }

      id = R.id.header_sport_number;
      // Missing header_sport_number is reported only when header_sport_name was found.
      TextView headerSportNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerSportNumber == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used, so this cannot fail as a missing view,
      // though the cast throws a ClassCastException for a non-RelativeLayout root.
      RelativeLayout holderSport = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as holderSport.
      return new LiveSportGroupItemBinding((RelativeLayout) rootView, headerSportName,
          headerSportNumber, holderSport);
    }
    // Reached only through a break from the two text lookups, since holderSport never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
