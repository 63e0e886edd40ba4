/*
 * Wraps the preference_recycler layout, a ConstraintLayout root holding a FloatingActionButton, a
 * RecyclerView and a title TextView. Callers either inflate the layout or hand an existing view to
 * bind. Both routes check the three children in the order fab, recycler view, then title. They
 * either return a fully populated instance or throw.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PreferenceRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton preferenceFab;

    @NonNull
    public final RecyclerView preferenceRecyclerview;

    @NonNull
    public final TextView preferenceTitleTextview;

    private PreferenceRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton preferenceFab,
            @NonNull RecyclerView preferenceRecyclerview,
            @NonNull TextView preferenceTitleTextview) {
        this.rootView = rootView;
        this.preferenceFab = preferenceFab;
        this.preferenceRecyclerview = preferenceRecyclerview;
        this.preferenceTitleTextview = preferenceTitleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; when attachToParent is true, attaching happens by hand
        // just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.preference_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceRecyclerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if the recycler view and the title are both absent, the fab check passes. The
        // recycler lookup then breaks out with id set to preference_recyclerview, and the
        // exception names that view; the title is never checked.
        missingId: {
            id = R.id.preference_fab;
            FloatingActionButton preferenceFab = ViewBindings.findChildViewById(rootView, id);
            if (preferenceFab == null) {
                break missingId;
            }

            id = R.id.preference_recyclerview;
            // The variable's type decides the cast applied to the lookup result. A view with this
            // id that is not a RecyclerView throws a ClassCastException rather than taking the
            // missing-id path.
            RecyclerView preferenceRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (preferenceRecyclerview == null) {
                break missingId;
            }

            id = R.id.preference_title_textview;
            TextView preferenceTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (preferenceTitleTextview == null) {
                break missingId;
            }

            return new PreferenceRecyclerBinding((ConstraintLayout) rootView, preferenceFab,
                    preferenceRecyclerview, preferenceTitleTextview);
        }
        // The integer id is turned into its resource name, so the message reads as the layout id
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
