/*
 * Shows a dialog in which the user edits an artist's name and its yomigana reading, then saves the
 * result through an asynchronous use case. The artist is passed in the arguments bundle by
 * newInstance, and it is read back each time it is needed. Injection in onCreate has to happen
 * before the OK button can use the injected use case and executor. The view binding is created in
 * onCreateDialog and released in onDestroyView. It is only valid between those two calls.
 */
package com.lanretix.android.UtaPass.detail.artistedit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.databinding.DialogEditArtistNameBinding
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.EditArtistInfoUseCase
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EditArtistNameDialog : DialogFragment() {

    /**
     * Read from the arguments, so it is still there when the system rebuilds this dialog.
     */
    private val artist: Artist get() = requireArguments().getSerializable(ARG_ARTIST) as Artist

    private var _binding: DialogEditArtistNameBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var editArtistInfoUseCase: Lazy<EditArtistInfoUseCase>

    @Inject
    lateinit var useCaseExecutor: UseCaseExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Keeps this instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogEditArtistNameBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.edit_artist_name))
            .setView(customView)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                if (!binding.editArtistName.text.isBlank()) {
                    artist.name = binding.editArtistName.text.toString()
                }
                if (!binding.editArtistNameYomigana.text.isBlank()) {
                    artist.kanaName = binding.editArtistNameYomigana.text.toString()
                }
                executeEditArtist(artist)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .apply {
                // Opens the soft keyboard with the dialog and pans the window instead of resizing
                // it, so the text fields stay visible.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
    }

    private val customView: View
        get() = binding.apply {
            editArtistName.setText(artist.name)
            editArtistNameYomigana.setText(artist.kanaName)
        }.root

    private fun executeEditArtist(artist: Artist) {
        // The Lazy wrapper creates the use case only when the user first confirms, not when the
        // dialog is injected.
        editArtistInfoUseCase.get().let {
            it.setNewArtist(artist)
            useCaseExecutor.asyncExecute(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    companion object {
        private const val ARG_ARTIST = "artist"

        @JvmStatic
        fun newInstance(artist: Artist) =
            EditArtistNameDialog().apply { arguments = Bundle().apply { putSerializable(ARG_ARTIST, artist) } }
    }
}
