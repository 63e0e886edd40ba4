/*
 * Wraps the system_item layout: a ConstraintLayout root holding a checkbox, a nested
 * ConstraintLayout, an EditTextWithBackEvent from the app's utils package, a Guideline and a
 * TextView. bind resolves the five children by id in declaration order and only then calls the
 * private constructor. Because of that, a returned instance never has a null field. Callers reach
 * bind either directly with an existing view or through the inflate overloads.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;
import app.android.seven.lutrijabih.pmsm.utils.EditTextWithBackEvent;

public final class SystemItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox acbSystemOption;

    /**
     * A ConstraintLayout found below the root by id, separate from rootView itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final EditTextWithBackEvent etSystemStake;

    /**
     * A Guideline is a ConstraintLayout helper view used to position siblings. It is bound like
     * the other children, so removing it from the layout also breaks bind.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvNumberOfCombinations;

    private SystemItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox acbSystemOption,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull EditTextWithBackEvent etSystemStake, @NonNull Guideline guideline,
            @NonNull TextView tvNumberOfCombinations) {
        this.rootView = rootView;
        this.acbSystemOption = acbSystemOption;
        this.constraintLayout2 = constraintLayout2;
        this.etSystemStake = etSystemStake;
        this.guideline = guideline;
        this.tvNumberOfCombinations = tvNumberOfCombinations;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching to the caller, so no container layout
        // params are applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the inflater never attaches, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.system_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it names the child that was
            // not found. The order is acbSystemOption, constraintLayout2, etSystemStake,
            // guideline, tvNumberOfCombinations.
            id = R.id.acbSystemOption;
            AppCompatCheckBox acbSystemOption = ViewBindings.findChildViewById(rootView, id);
            if (acbSystemOption == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.etSystemStake;
            // The assignment casts the lookup result to EditTextWithBackEvent. A view with this id
            // of another class throws a ClassCastException instead of reporting a missing id.
            EditTextWithBackEvent etSystemStake = ViewBindings.findChildViewById(rootView, id);
            if (etSystemStake == null) {
                break missingId;
            }

            id = R.id.guideline;
            // A missing guideline stops the binding just like a missing visible view; with
            // tvNumberOfCombinations also absent, the message names guideline.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvNumberOfCombinations;
            TextView tvNumberOfCombinations = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfCombinations == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is the last check; a different root type throws a
            // ClassCastException only after every child lookup succeeded.
            return new SystemItemBinding((ConstraintLayout) rootView, acbSystemOption,
                    constraintLayout2, etSystemStake, guideline, tvNumberOfCombinations);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
