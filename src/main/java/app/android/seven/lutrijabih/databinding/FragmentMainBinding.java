/*
 * Gives typed references to the views of the main layout, whose root is a ScrollView, covering
 * four ConstraintLayout children and four Guideline views. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up all eight views by id. Construction happens
 * only if every lookup succeeds; otherwise bind throws with the name of the first missing id. The
 * root type differs from the other bindings here, so getRoot and the cast in bind both use
 * ScrollView.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Typed as ScrollView, not ConstraintLayout, because the layout root is a scroll container.
   * getRoot returns this type unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout drawingGamesLayout;

  /**
   * The guideline fields are checked in bind like any other view. A layout that lacks one of them
   * makes bind throw, just as a missing section would.
   */
  @NonNull
  public final Guideline firstPartGuideline;

  @NonNull
  public final Guideline forthPartGuideline;

  @NonNull
  public final ConstraintLayout liveBettingLayout;

  @NonNull
  public final ConstraintLayout lottoBettingLayout;

  @NonNull
  public final Guideline secondPartGuideline;

  @NonNull
  public final ConstraintLayout sportBettingLayout;

  @NonNull
  public final Guideline thirdPartGuideline;

  /**
   * Only bind creates instances, once all eight views have been found.
   */
  private FragmentMainBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout drawingGamesLayout, @NonNull Guideline firstPartGuideline,
      @NonNull Guideline forthPartGuideline, @NonNull ConstraintLayout liveBettingLayout,
      @NonNull ConstraintLayout lottoBettingLayout, @NonNull Guideline secondPartGuideline,
      @NonNull ConstraintLayout sportBettingLayout, @NonNull Guideline thirdPartGuideline) {
    this.rootView = rootView;
    this.drawingGamesLayout = drawingGamesLayout;
    this.firstPartGuideline = firstPartGuideline;
    this.forthPartGuideline = forthPartGuideline;
    this.liveBettingLayout = liveBettingLayout;
    this.lottoBettingLayout = lottoBettingLayout;
    this.secondPartGuideline = secondPartGuideline;
    this.sportBettingLayout = sportBettingLayout;
    this.thirdPartGuideline = thirdPartGuideline;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can scroll the root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. Attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so it still names the failing lookup after a break.
    int id;
    // Lookups run in the order shown and stop at the first null. With both drawing_games_layout
    // and first_part_guideline absent, only drawing_games_layout is reported.
    missingId: {
      id = R.id.drawing_games_layout;
      ConstraintLayout drawingGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingGamesLayout == null) {
        break missingId;
      }

      id = R.id.first_part_guideline;
      Guideline firstPartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstPartGuideline == null) {
        break missingId;
      }

      id = R.id.forth_part_guideline;
      Guideline forthPartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (forthPartGuideline == null) {
        break missingId;
      }

      id = R.id.live_betting_layout;
      ConstraintLayout liveBettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveBettingLayout == null) {
        break missingId;
      }

      id = R.id.lotto_betting_layout;
      ConstraintLayout lottoBettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottoBettingLayout == null) {
        break missingId;
      }

      id = R.id.second_part_guideline;
      Guideline secondPartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondPartGuideline == null) {
        break missingId;
      }

      id = R.id.sport_betting_layout;
      ConstraintLayout sportBettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportBettingLayout == null) {
        break missingId;
      }

      id = R.id.third_part_guideline;
      Guideline thirdPartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartGuideline == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root. A root of any other type throws ClassCastException
      // here rather than the missing-view error.
      return new FragmentMainBinding((ScrollView) rootView, drawingGamesLayout, firstPartGuideline,
          forthPartGuideline, liveBettingLayout, lottoBettingLayout, secondPartGuideline,
          sportBettingLayout, thirdPartGuideline);
    }
    // getResourceName converts the failing id to text such as package:id/live_betting_layout for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
