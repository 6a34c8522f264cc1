package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Stands in for the missing unnamed.BaseDialogFragment, the base class of the app's dialog
 * fragments (IabStatusDialogFragment, which SettingsActivity shows). Its subclasses use only
 * members of androidx DialogFragment, so it adds nothing to it.
 */
open class BaseDialogFragment : DialogFragment()
