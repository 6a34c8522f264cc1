/*
 * Extension helpers that read typed values from Fragment arguments and query FragmentManager
 * state. The Parcelable and Serializable getters use the class-checked Bundle methods when
 * isAndroidVersionAboveTiramisu() is true, and the deprecated untyped ones otherwise. Being
 * reified, they can pass T::class.java.
 */
package com.lanretix.android.UtaPass.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveTiramisu

import java.io.Serializable

inline fun <reified T : Any> Fragment.getArgumentsParcelable(key: String): T? {
    return if (isAndroidVersionAboveTiramisu()) {
        arguments?.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        arguments?.getParcelable(key)
    }
}

inline fun <reified T : Serializable> Fragment.getArgumentsSerializable(key: String): T? {
    return if (isAndroidVersionAboveTiramisu()) {
        arguments?.getSerializable(key, T::class.java)
    } else {
        // as? returns null on a type mismatch instead of throwing.
        @Suppress("DEPRECATION")
        arguments?.getSerializable(key) as? T
    }
}

fun Fragment.getArgumentsString(key: String): String {
    // Missing arguments, a missing key or a null value all yield "".
    return arguments?.getString(key) ?: ""
}

fun FragmentManager.getCurrentFragment(): Fragment {
    // last() throws NoSuchElementException when the manager holds no fragments.
    return this.fragments.last()
}

fun FragmentManager.getCurrentFragmentIs(fragmentName: String): Boolean {
    return if (backStackEntryCount > 0) {
        // This compares the name passed to addToBackStack, not the fragment tag.
        getBackStackEntryAt(backStackEntryCount - 1).name == fragmentName
    } else {
        false
    }
}

fun <T : Fragment> FragmentManager.getFragmentByTag(fragmentName: String): T {
    // The cast is unchecked at runtime. A fragment of another type fails with ClassCastException
    // where the caller uses it, and a missing tag returns null despite the non-null type.
    @Suppress("UNCHECKED_CAST")
    return findFragmentByTag(fragmentName) as T
}

@Suppress("unused")
fun FragmentManager.isFragmentExist(fragmentName: String): Boolean {
    return findFragmentByTag(fragmentName) != null
}
