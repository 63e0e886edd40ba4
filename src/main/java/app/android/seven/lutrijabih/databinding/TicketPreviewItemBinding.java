/*
 * Wraps the ticket_preview_item layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * twelve TextViews and one plain View. bind looks up all fourteen children by id and returns an
 * instance only when each one is found. Otherwise it throws a NullPointerException naming the
 * first failure. The inflate overloads only inflate the layout, attach it if asked, and delegate
 * to bind.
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

public final class TicketPreviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout payinInfoHolder;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvTpiDateTime;

    @NonNull
    public final TextView tvTpiFix;

    @NonNull
    public final TextView tvTpiFixHeader;

    @NonNull
    public final TextView tvTpiId;

    @NonNull
    public final TextView tvTpiMatch;

    @NonNull
    public final TextView tvTpiOdd;

    @NonNull
    public final TextView tvTpiType;

    /**
     * Held as plain View, so any view class with this id satisfies the binding.
     */
    @NonNull
    public final View view3;

    /**
     * Twelve of the parameters share the type TextView. Reordering the arguments at the call in
     * bind would still compile but would bind views to the wrong fields, so both lists must stay
     * in step.
     */
    private TicketPreviewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout payinInfoHolder, @NonNull TextView textView12,
            @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView6,
            @NonNull TextView textView9, @NonNull TextView tvTpiDateTime,
            @NonNull TextView tvTpiFix, @NonNull TextView tvTpiFixHeader,
            @NonNull TextView tvTpiId, @NonNull TextView tvTpiMatch, @NonNull TextView tvTpiOdd,
            @NonNull TextView tvTpiType, @NonNull View view3) {
        this.rootView = rootView;
        this.payinInfoHolder = payinInfoHolder;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.tvTpiDateTime = tvTpiDateTime;
        this.tvTpiFix = tvTpiFix;
        this.tvTpiFixHeader = tvTpiFixHeader;
        this.tvTpiId = tvTpiId;
        this.tvTpiMatch = tvTpiMatch;
        this.tvTpiOdd = tvTpiOdd;
        this.tvTpiType = tvTpiType;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params from a container are applied and nothing is attached;
        // the caller places getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A true attachToParent needs a non-null parent, or the
        // addView below throws.
        View root = inflater.inflate(R.layout.ticket_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketPreviewItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run payin_info_holder, textView12, textView15, textView18, textView6,
        // textView9, then the tv_tpi ids and view3. That is textual rather than numeric order for
        // the textView ids.
        missingId: {
            id = R.id.payin_info_holder;
            ConstraintLayout payinInfoHolder = ViewBindings.findChildViewById(rootView, id);
            if (payinInfoHolder == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            // Example: if textView6 and textView12 are both missing, the earlier textView12 check
            // breaks first. The message then names textView12, so textView6 shows up only after
            // textView12 is present.
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_tpi_date_time;
            TextView tvTpiDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiDateTime == null) {
                break missingId;
            }

            id = R.id.tv_tpi_fix;
            TextView tvTpiFix = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiFix == null) {
                break missingId;
            }

            id = R.id.tv_tpi_fix_header;
            TextView tvTpiFixHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiFixHeader == null) {
                break missingId;
            }

            id = R.id.tv_tpi_id;
            TextView tvTpiId = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiId == null) {
                break missingId;
            }

            id = R.id.tv_tpi_match;
            TextView tvTpiMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiMatch == null) {
                break missingId;
            }

            id = R.id.tv_tpi_odd;
            TextView tvTpiOdd = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiOdd == null) {
                break missingId;
            }

            id = R.id.tv_tpi_type;
            TextView tvTpiType = ViewBindings.findChildViewById(rootView, id);
            if (tvTpiType == null) {
                break missingId;
            }

            id = R.id.view3;
            // A View target means only absence can fail this lookup; no type cast can.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root cast throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new TicketPreviewItemBinding((ConstraintLayout) rootView, payinInfoHolder,
                    textView12, textView15, textView18, textView6, textView9, tvTpiDateTime,
                    tvTpiFix, tvTpiFixHeader, tvTpiId, tvTpiMatch, tvTpiOdd, tvTpiType, view3);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
