/*
 * Gathers static helpers that forward one call to an Android framework, Material or RxJava object
 * passed in and return the callee's result. The exception is doNothing, which has an empty body.
 * No state is kept, so calls are independent and need no order.
 */
package com.google.firebase

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import android.widget.FrameLayout

import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber

object ApiModelHelper {
    @JvmStatic
    fun createResourcesLoader(): ResourcesLoader {
        // A new, separate loader is built on every call, so callers never share one instance.
        return ResourcesLoader()
    }

    @JvmStatic
    fun getWindowInsets(supportSnackbarContentLayout: FrameLayout): WindowInsets? {
        // Null while the snackbar layout is not attached to a window. Typed as FrameLayout, the
        // public superclass of material's protected BaseTransientBottomBar.SnackbarBaseLayout.
        return supportSnackbarContentLayout.getRootWindowInsets()
    }

    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun doNothing() {
        // no-op
    }

    @JvmStatic
    fun setDefaultFocusHighlightEnabled(navigationBarItemView: NavigationBarItemView, enabled: Boolean) {
        // The flag is forwarded unchanged.
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun setHandwritingBoundsOffsets(
        searchBar: SearchBar,
        offsetLeft: Float,
        offsetTop: Float,
        offsetRight: Float,
        offsetBottom: Float
    ) {
        // The four offsets keep the left, top, right, bottom order of the callee's parameters, so
        // swapping arguments here would shift the wrong edge.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }

    @JvmStatic
    fun setHandwritingDelegatorCallback(searchBar: SearchBar, runnable: Runnable) {
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun onProvideAutofillStructure(
        textInputLayout: TextInputLayout,
        viewStructure: ViewStructure?,
        flags: Int
    ) {
        // A null viewStructure is passed through as is.
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun isLastStageDone(flowableLastStageSubscriber: FlowableLastStageSubscriber<*>): Boolean {
        // The star projection accepts a subscriber of any element type, since only completion
        // state is read.
        return flowableLastStageSubscriber.isDone()
    }

    @JvmStatic
    fun isFirstStageDone(flowableFirstStageSubscriber: FlowableFirstStageSubscriber<*>): Boolean {
        return flowableFirstStageSubscriber.isDone()
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(
        textInputLayout: TextInputLayout,
        viewStructure: ViewStructure?,
        flags: Int
    ) {
        // This mirrors onProvideAutofillStructure above, but forwards to the virtual-structure
        // variant with the same arguments.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }
}
