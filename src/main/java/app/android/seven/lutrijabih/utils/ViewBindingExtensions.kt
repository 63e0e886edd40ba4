/*
 * Adds viewBinding helpers: an Activity inflates its binding lazily from layoutInflater, while a
 * Fragment passes its factory to FragmentViewBindingDelegate.
 */
package app.android.seven.lutrijabih.utils

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

// FOR VIEWBINDING EXTENSIONS
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T):
        Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Inflates only on the first read; mode NONE has no locking, so read it from one thread.
    bindingInflater.invoke(layoutInflater)
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
// END FOR VIEWBINDING EXTENSIONS
