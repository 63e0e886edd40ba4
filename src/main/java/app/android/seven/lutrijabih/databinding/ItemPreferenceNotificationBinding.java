/*
 * Wraps the item_preference_notification row, holding a switch and the text view that labels it.
 * Both inflate overloads end in bind, which first looks up the switch and then the text view. bind
 * throws for the first of the two that is missing and casts the root to ConstraintLayout.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemPreferenceNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat itemNotificationDescriptionSwitch;

  @NonNull
  public final TextView itemNotificationTypeTextview;

  private ItemPreferenceNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat itemNotificationDescriptionSwitch,
      @NonNull TextView itemNotificationTypeTextview) {
    this.rootView = rootView;
    this.itemNotificationDescriptionSwitch = itemNotificationDescriptionSwitch;
    this.itemNotificationTypeTextview = itemNotificationTypeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this row, not parent. The row is only
    // added to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preference_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is checked before the label. If both are absent, the error names the switch ID.
      id = R.id.item_notification_description_switch;
      SwitchCompat itemNotificationDescriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationDescriptionSwitch == null) {
        break missingId;
      }

      id = R.id.item_notification_type_textview;
      TextView itemNotificationTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTypeTextview == null) {
        break missingId;
      }

      return new ItemPreferenceNotificationBinding((ConstraintLayout) rootView,
          itemNotificationDescriptionSwitch, itemNotificationTypeTextview);
    }
    // id holds the ID whose lookup returned null, and it is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
