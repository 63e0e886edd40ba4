/*
 * Builds an explicit Intent for a target class and passes it to the start call of a Context, an
 * Activity or a Fragment. All three start methods share createIntent. It copies the pairs into
 * extras through bundleOf, and only when there is at least one pair.
 */
package app.android.seven.lutrijabih.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Starts activities with the given pairs as intent extras, stored as bundleOf stores them.
 */
object Internals {

    fun createIntent(ctx: Context, clazz: Class<out Any>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        // With an empty array no Bundle is attached, so getExtras on the started intent returns
        // null rather than an empty bundle.
        if (params.isNotEmpty()) intent.putExtras(bundleOf(*params))
        return intent
    }

    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        ctx.startActivity(createIntent(ctx, activity, params))
    }

    fun internalStartActivityForResult(act: Activity, activity: Class<out Activity>, requestCode: Int, params: Array<out Pair<String, Any?>>) {
        act.startActivityForResult(createIntent(act, activity, params), requestCode)
    }

    /**
     * The result comes back to the fragment's own onActivityResult.
     */
    fun internalStartActivityForResultFromFragment(
        fragment: Fragment,
        activity: Class<out Activity>,
        requestCode: Int,
        params: Array<out Pair<String, Any?>> = emptyArray()
    ) {
        fragment.startActivityForResult(createIntent(fragment.requireContext(), activity, params), requestCode)
    }
}
