/*
 * Binds the fragment_qr_scanner layout to typed fields: a ConstraintLayout root plus five
 * children. Two children use the app's own CameraSourcePreview and GraphicOverlay types, alongside
 * a Button, a TextView and a ProgressBar. The inflate methods inflate the layout and hand its root
 * to bind, which resolves each child by id in a fixed order and throws, naming the first one not
 * found. Fields are final and set once, so they keep pointing at the views found at bind time.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;
import app.android.seven.lutrijabih.utils.camera.CameraSourcePreview;
import app.android.seven.lutrijabih.utils.camera.GraphicOverlay;

public final class FragmentQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's GraphicOverlay type. A view with the id graphicOverlay of any other
   * type makes the assignment in bind throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * The name matches the id manualy_enter_code_button as spelled.
   */
  @NonNull
  public final Button manualyEnterCodeButton;

  /**
   * Bound from the id preview and typed as the app's CameraSourcePreview.
   */
  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final TextView qrScannerDescriptionTextview;

  @NonNull
  public final ProgressBar qrScannerProgressbar;

  /**
   * Private; instances come only from bind, after all five children are found.
   */
  private FragmentQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull Button manualyEnterCodeButton,
      @NonNull CameraSourcePreview preview, @NonNull TextView qrScannerDescriptionTextview,
      @NonNull ProgressBar qrScannerProgressbar) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.manualyEnterCodeButton = manualyEnterCodeButton;
    this.preview = preview;
    this.qrScannerDescriptionTextview = qrScannerDescriptionTextview;
    this.qrScannerProgressbar = qrScannerProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   * Passing the parent to the inflater with attach false lets it supply layout params first.
   */
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates, so no partly bound object escapes.
    return bind(root);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order is overlay, button, preview, description, progress bar. Example: with the preview
    // missing, the first two lookups pass, id is left at R.id.preview, and the exception names it.
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.manualy_enter_code_button;
      Button manualyEnterCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (manualyEnterCodeButton == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.qr_scanner_description_textview;
      TextView qrScannerDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.qr_scanner_progressbar;
      ProgressBar qrScannerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerProgressbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new FragmentQrScannerBinding((ConstraintLayout) rootView, graphicOverlay,
          manualyEnterCodeButton, preview, qrScannerDescriptionTextview, qrScannerProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
