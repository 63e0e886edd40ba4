/*
 * Binds the dialog_prompt layout, whose LinearLayout root also serves as the llMain field,
 * together with its single required WebView child. Both inflate overloads end in bind, which
 * throws if the WebView is absent.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final WebView wvPrompt;

  /**
   * bind passes the same object as rootView and llMain, so either reference may be used.
   */
  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull WebView wvPrompt) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.wvPrompt = wvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false returns the layout root itself, which
    // bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // The root itself serves as llMain; a missing child breaks out and is reported by ID.
    int id;
    missingId: {
      // No lookup is done for llMain because ViewBindings.findChildViewById searches only inside
      // the root's children, so the root's own ID would never be found there.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.wv_prompt;
      WebView wvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (wvPrompt == null) {
        break missingId;
      }

      return new DialogPromptBinding((LinearLayout) rootView, llMain, wvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
