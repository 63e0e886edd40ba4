/*
 * Inflates or wraps the menu_message_item layout and exposes its FrameLayout root, an ImageView
 * and a TextView as typed final fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It builds an instance through the private constructor only when
 * every lookup succeeds, so callers never see a half-filled binding.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class MenuMessageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView menuImageview;

    @NonNull
    public final TextView messageCountTextView;

    private MenuMessageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView menuImageview,
            @NonNull TextView messageCountTextView) {
        this.rootView = rootView;
        this.menuImageview = menuImageview;
        this.messageCountTextView = messageCountTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflater has no container from which to build layout params,
        // so the root's layout_ attributes from the XML are not applied until some caller adds the
        // view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create layout params for the root.
        // Attaching is left to the check below, so the view is added at most once. If
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.menu_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuMessageItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the lookup in progress, so a break reports exactly the view
        // that failed. If both views are missing, menu_imageview is named, because it is checked
        // first.
        missingId: {
            id = R.id.menu_imageview;
            ImageView menuImageview = ViewBindings.findChildViewById(rootView, id);
            if (menuImageview == null) {
                break missingId;
            }

            id = R.id.message_count_text_view;
            TextView messageCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageCountTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root view makes
            // this line throw a ClassCastException.
            return new MenuMessageItemBinding((FrameLayout) rootView, menuImageview,
                    messageCountTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
