/*
 * Extension helpers that read typed values from a Fragment's arguments Bundle. Others query a
 * FragmentManager's added fragments, back stack entry names and tags.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt

inline fun <reified T> Fragment.getParcelableArg(key: String): T? {
    // When BuildVersionKt.isAndroidVersionAboveTiramisu() is true, the class-typed Bundle getter
    // is used. The other branch calls the untyped getter and lets T be inferred.
    return if (BuildVersionKt.isAndroidVersionAboveTiramisu()) {
        arguments?.getParcelable(key, T::class.java)
    } else {
        arguments?.getParcelable(key)
    }
}

inline fun <reified T : Serializable> Fragment.getSerializableArg(key: String): T? {
    return if (BuildVersionKt.isAndroidVersionAboveTiramisu()) {
        arguments?.getSerializable(key, T::class.java)
    } else {
        // The safe cast yields null instead of throwing when the stored value is not a T.
        arguments?.getSerializable(key) as? T
    }
}

fun Fragment.getStringArg(key: String): String {
    // A missing arguments Bundle or a missing key yields an empty string rather than null.
    return arguments?.getString(key) ?: ""
}

/**
 * 該当 FragmentManager 配下の最も後に追加された Fragment を取得します
 *
 * @return
 */
fun FragmentManager.findLastFragment(): Fragment {
    // last() throws NoSuchElementException when the manager holds no fragments.
    return fragments.last()
}

/**
 *  バックスタックの最上位にある Fragment が指定の fragmentName で一致するかを判定します
 *
 * @param fragmentName
 * @return
 */
fun FragmentManager.isTopFragment(fragmentName: String): Boolean {
    return if (backStackEntryCount > 0) {
        // Only the name of the newest back stack entry is compared, and an empty back stack
        // returns false.
        getBackStackEntryAt(backStackEntryCount - 1).name == fragmentName
    } else {
        false
    }
}

/**
 * 指定したタグの Fragment を指定の型で取得するショートカット
 *
 * @param T
 * @param fragmentName
 * @return
 */
fun <T : Fragment> FragmentManager.getFragmentByTag(fragmentName: String): T {
    return findFragmentByTag(fragmentName) as T
}

/**
 * 指定のタグの Fragement がアクティブ化判定をするショートカット
 *
 * @param fragmentName
 * @return
 */
fun FragmentManager.hasFragmentTag(fragmentName: String): Boolean {
    return findFragmentByTag(fragmentName) != null
}
