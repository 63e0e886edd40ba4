/*
 * Wraps the pm_sport_item layout, a LinearLayout root exposing an ImageView and a TextView that
 * are found by id. The static inflate overloads inflate the layout and pass it to bind. bind fails
 * with a NullPointerException naming the first child id it could not find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class PmSportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSportIcon;

    @NonNull
    public final TextView tvSportName;

    private PmSportItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSportIcon,
            @NonNull TextView tvSportName) {
        this.rootView = rootView;
        this.ivSportIcon = ivSportIcon;
        this.tvSportName = tvSportName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PmSportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PmSportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pm_sport_item, parent, false);
        // The layout is never attached by the inflater itself, so this is the only place the root
        // joins parent. A null parent with attachToParent true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PmSportItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in field order. If iv_sport_icon is absent, the block exits before
            // tv_sport_name is tried, and id still holds iv_sport_icon for the message.
            id = R.id.iv_sport_icon;
            ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSportIcon == null) {
                break missingId;
            }

            id = R.id.tv_sport_name;
            TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
            if (tvSportName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws a ClassCastException
            // even though both children were found.
            return new PmSportItemBinding((LinearLayout) rootView, ivSportIcon, tvSportName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
