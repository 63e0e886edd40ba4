/*
 * Wraps the success_snackbar layout, a ConstraintLayout root holding a check ImageView, a message
 * TextView and a plain View. Both inflate overloads funnel into bind, which resolves the three
 * children by id in that order. bind throws on the first one missing, so every field of a returned
 * instance is set.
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

public final class SuccessSnackbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imCheck;

    @NonNull
    public final TextView tvSuccessMessage;

    /**
     * Typed as plain View, so any view class in the layout with this id satisfies the binding.
     */
    @NonNull
    public final View vLine;

    private SuccessSnackbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imCheck, @NonNull TextView tvSuccessMessage, @NonNull View vLine) {
        this.rootView = rootView;
        this.imCheck = imCheck;
        this.tvSuccessMessage = tvSuccessMessage;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller decides where the root goes and supplies its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. When attachToParent is true, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.success_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessSnackbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If imCheck is missing, the block is left at once with id set here, so the message
            // names imCheck even when later views are missing too.
            id = R.id.imCheck;
            ImageView imCheck = ViewBindings.findChildViewById(rootView, id);
            if (imCheck == null) {
                break missingId;
            }

            id = R.id.tvSuccessMessage;
            TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessMessage == null) {
                break missingId;
            }

            id = R.id.vLine;
            // Since the requested type is View, a found view with this id can never fail a type
            // cast; only its absence stops the binding.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type throws a
            // ClassCastException here after all children were found.
            return new SuccessSnackbarBinding((ConstraintLayout) rootView, imCheck,
                    tvSuccessMessage, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
