/*
 * Shows a fully expanded, non-draggable bottom sheet with two buttons. One hands off to the
 * drawer-icon tutorial and the other closes the drawer and logs in. setupDialog inflates the
 * binding, makes the sheet's container transparent, wires the buttons, starts the animations and
 * locks the sheet in that order. Each button reports through an optional callback, then dismisses.
 * onDestroy clears the callbacks and binding, so binding must not be read afterwards.
 */
package com.lanretix.android.UtaPass.main

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanretix.android.UtaPass.databinding.LoginTutorialBottomSheetLayoutBinding
import com.lanretix.android.UtaPass.main.interfaces.ShowDrawerIconTutorial
import com.lanretix.android.UtaPass.main.interfaces.UpdateLoginTutorialShown

/**
 * Both callbacks are nullable and every use goes through ?., so a missing one is just skipped.
 */
class LoginTutorialBottomSheetFragment(
    var showDrawerIconTutorial: ShowDrawerIconTutorial? = null,
    var updateLoginTutorialShown: UpdateLoginTutorialShown? = null
) : BottomSheetDialogFragment() {
    private var _binding: LoginTutorialBottomSheetLayoutBinding? = null

    /**
     * Throws if read before setupDialog inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Only adjusts cancel rules; dragging itself is switched off on the behavior in setupDialog.
     */
    private fun disableBottomSheetDraggableBehavior() {
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun initClickListener() {
        binding.apply {
            next.setOnClickListener{
                // Passes the shown-state callback on to the drawer-icon tutorial instead of
                // reporting it here.
                showDrawerIconTutorial?.show(updateLoginTutorialShown)
                dismiss()
            }
            login.setOnClickListener {
                // as? yields null for any other host, so then the drawer is left alone but the
                // flag is still set and the sheet dismissed.
                val mainActivity = activity as? MainActivity
                mainActivity?.closeDrawerAndLogin()
                updateLoginTutorialShown?.hasLoginTutorialShown(true)
                dismiss()
            }
        }
    }

    /**
     * Animates to 270 degrees with zero translation offset over 700 ms, from whatever rotation and
     * offset the layout starts with.
     */
    private fun rotateStar(star: View) {
        star.apply {
            animate()
                .rotation(270f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(700)
        }
    }

    /**
     * The circle rotates back to 0 while the three sparks spin, all starting together and lasting
     * 700 ms.
     */
    private fun showAnimation() {
        binding.apply {
            coloredCircle.apply {
                animate()
                    .rotation(0f)
                    .setDuration(700)
            }

            rotateStar(spark1)
            rotateStar(spark2)
            rotateStar(spark3)
        }
    }

    /**
     * Drops the callbacks and views so the fragment no longer holds them once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        showDrawerIconTutorial = null
        updateLoginTutorialShown = null
        _binding = null
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Must run first: the listener, animation and cancel calls below all read binding.
        _binding = LoginTutorialBottomSheetLayoutBinding.inflate(layoutInflater)
        val contentView = binding.root
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        initClickListener()
        showAnimation()
        disableBottomSheetDraggableBehavior()
        (dialog as BottomSheetDialog).behavior.apply {
            // Opens fully expanded and locks dragging, so the sheet cannot be swiped down.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    companion object {
        const val TAG = "LoginTutorialBottomSheetFragment"
    }
}
