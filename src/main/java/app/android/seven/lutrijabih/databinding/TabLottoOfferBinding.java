/*
 * Wraps the tab_lotto_offer layout, a ConstraintLayout root with one ImageView and one TextView
 * found by id. The inflate overloads inflate the layout and hand it to bind. bind either returns
 * an instance with both children set or throws naming the first missing id.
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

public final class TabLottoOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tabOfferImageview;

    @NonNull
    public final TextView tabOfferTextview;

    private TabLottoOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView tabOfferImageview, @NonNull TextView tabOfferTextview) {
        this.rootView = rootView;
        this.tabOfferImageview = tabOfferImageview;
        this.tabOfferTextview = tabOfferTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLottoOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLottoOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and any attaching is done by hand below. A caller asking to
        // attach must pass a non-null parent.
        View root = inflater.inflate(R.layout.tab_lotto_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLottoOfferBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Checked first: if tab_offer_imageview is absent, the exception names it even if
            // tab_offer_textview is missing as well.
            id = R.id.tab_offer_imageview;
            ImageView tabOfferImageview = ViewBindings.findChildViewById(rootView, id);
            if (tabOfferImageview == null) {
                break missingId;
            }

            id = R.id.tab_offer_textview;
            // The result is cast to TextView by the assignment. A view with this id of another
            // class throws a ClassCastException rather than a missing-id error.
            TextView tabOfferTextview = ViewBindings.findChildViewById(rootView, id);
            if (tabOfferTextview == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after both children were
            // found.
            return new TabLottoOfferBinding((ConstraintLayout) rootView, tabOfferImageview,
                    tabOfferTextview);
        }
        // id still holds the failed lookup's id here; its resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
