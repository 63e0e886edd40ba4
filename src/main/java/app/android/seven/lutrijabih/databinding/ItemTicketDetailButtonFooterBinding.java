/*
 * Binds the item_ticket_detail_button_footer layout, whose root is a single Button. bind casts
 * that root and stores it as both the root and the btnRebet field, so no child lookup is needed.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.lutrijabih.R;

public final class ItemTicketDetailButtonFooterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same Button as rootView, so a click listener set here belongs to the root view as well.
   */
  @NonNull
  public final Button btnRebet;

  private ItemTicketDetailButtonFooterBinding(@NonNull Button rootView, @NonNull Button btnRebet) {
    this.rootView = rootView;
    this.btnRebet = btnRebet;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_detail_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailButtonFooterBinding bind(@NonNull View rootView) {
    // A null root is rejected by name before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole lookup; a root that is not a Button throws ClassCastException.
    Button btnRebet = (Button) rootView;

    return new ItemTicketDetailButtonFooterBinding((Button) rootView, btnRebet);
  }
}
