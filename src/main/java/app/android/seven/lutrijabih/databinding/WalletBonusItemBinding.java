/*
 * Wraps the wallet_bonus_item layout, a ConstraintLayout root with two TextViews found by id. The
 * inflate overloads inflate the layout, optionally attach it, and pass it to bind. bind checks
 * tv_bonus_amount before tv_bonus_name and throws on the first one missing.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class WalletBonusItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBonusAmount;

    @NonNull
    public final TextView tvBonusName;

    private WalletBonusItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBonusAmount, @NonNull TextView tvBonusName) {
        this.rootView = rootView;
        this.tvBonusAmount = tvBonusAmount;
        this.tvBonusName = tvBonusName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root receives container layout params only
        // once the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBonusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_bonus_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletBonusItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Both children are TextViews, so each assignment also casts. A view with either id of
            // another class throws a ClassCastException instead of the missing-id error.
            id = R.id.tv_bonus_amount;
            TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusAmount == null) {
                break missingId;
            }

            id = R.id.tv_bonus_name;
            // If tv_bonus_amount was found but this id is absent, id now holds tv_bonus_name and
            // the message names it.
            TextView tvBonusName = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws after both lookups
            // succeeded.
            return new WalletBonusItemBinding((ConstraintLayout) rootView, tvBonusAmount, tvBonusName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
