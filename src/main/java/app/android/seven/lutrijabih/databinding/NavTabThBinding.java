/*
 * Wraps the nav_tab_th layout and exposes its icon ImageView and AppCompatTextView label. The
 * LinearLayout root also serves as the navTab field. Inflation goes through bind, which checks the
 * two children by id. It throws with the resource name of the first one it cannot find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class NavTabThBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object that getRoot returns, not a separate child view.
     */
    @NonNull
    public final LinearLayout navTab;

    @NonNull
    public final ImageView navTabThIcon;

    @NonNull
    public final AppCompatTextView navTabThLabel;

    private NavTabThBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navTab,
            @NonNull ImageView navTabThIcon, @NonNull AppCompatTextView navTabThLabel) {
        this.rootView = rootView;
        this.navTab = navTab;
        this.navTabThIcon = navTabThIcon;
        this.navTabThLabel = navTabThLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavTabThBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavTabThBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_tab_th, parent, false);
        // With attachToParent true, parent must be non-null. The inflater was told not to attach,
        // so the view is added exactly once, here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavTabThBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // navTab is the root itself, cast rather than looked up by id, so it can never be the
            // missing view. A root that is not a LinearLayout throws a ClassCastException here
            // before any child is checked.
            LinearLayout navTab = (LinearLayout) rootView;

            id = R.id.nav_tab_th_icon;
            ImageView navTabThIcon = ViewBindings.findChildViewById(rootView, id);
            if (navTabThIcon == null) {
                break missingId;
            }

            id = R.id.nav_tab_th_label;
            AppCompatTextView navTabThLabel = ViewBindings.findChildViewById(rootView, id);
            if (navTabThLabel == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as navTab, so both fields refer
            // to one view.
            return new NavTabThBinding((LinearLayout) rootView, navTab, navTabThIcon,
                    navTabThLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
