/*
 * Shows an album's and artist's names and kana names in a dialog, and on OK copies each non-blank
 * field onto the album and runs the edit use case asynchronously. onCreate injects dependencies
 * before onCreateDialog inflates the binding, which stays valid until onDestroyView clears it.
 */
package com.lanretix.android.UtaPass.detail.albumedit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.databinding.DialogEditAlbumInfoBinding
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.EditAlbumInfoUseCase

import dagger.Lazy
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * The album arrives through the arguments, so it is still there when the system rebuilds this
 * dialog; retainInstance keeps this same instance across configuration changes.
 */
class EditAlbumInfoDialog : DialogFragment() {

    /**
     * Read from the arguments on every access rather than kept in a field.
     */
    private val album: Album get() = requireArguments().getSerializable(ARG_ALBUM) as Album

    private var _binding: DialogEditAlbumInfoBinding? = null
    /**
     * Throws if read before onCreateDialog sets _binding or after onDestroyView clears it.
     */
    private val binding: DialogEditAlbumInfoBinding get() = _binding!!

    /**
     * Dagger's Lazy builds the use case only on the first get(), which happens on an OK press.
     */
    @Inject
    lateinit var editAlbumUseCase: Lazy<EditAlbumInfoUseCase>

    @Inject
    lateinit var useCaseExecutor: UseCaseExecutor

    companion object {
        private const val ARG_ALBUM = "album"

        @JvmStatic
        fun newInstance(
            album: Album
        ) = EditAlbumInfoDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_ALBUM, album) }
        }
    }

    private fun executeEditAlbum(album: Album) {
        editAlbumUseCase.get().apply {
            // The album is set before the use case is handed to the executor, so the run sees the
            // edits.
            setNewAlbum(album)
            useCaseExecutor.asyncExecute(this)
        }
    }

    /**
     * Needs _binding already set; fills the four fields from the album and returns the root for
     * setView.
     */
    private fun getCustomView(): View {
        return binding.run {
            albumName.setText(album.name)
            albumNameYomigana.setText(album.kanaName)
            albumArtistName.setText(album.artist.name)
            albumArtistNameYomigana.setText(album.artist.kanaName)
            root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here, before onCreateDialog, makes the injected fields ready for the OK
        // handler.
        AndroidSupportInjection.inject(this)
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogEditAlbumInfoBinding.inflate(layoutInflater)

        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.edit_album_info))
            .setView(getCustomView())
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                binding.run {
                    // A blank field keeps the old value: clearing only the artist name leaves that
                    // name unchanged while the other three fields are taken from the form.
                    if (!albumName.text.isBlank()) {
                        album.name = albumName.text.toString()
                    }
                    if (!albumNameYomigana.text.isBlank()) {
                        album.kanaName = albumNameYomigana.text.toString()
                    }
                    if (!albumArtistName.text.isBlank()) {
                        album.artist.name = albumArtistName.text.toString()
                    }
                    if (!albumArtistNameYomigana.text.isBlank()) {
                        album.artist.kanaName = albumArtistNameYomigana.text.toString()
                    }
                }

                // Runs even when every field was blank, sending the album unchanged.
                executeEditAlbum(album)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create().apply {
                // Shows the keyboard on open and pans the window instead of resizing it.
                window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager
                        .LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until the next onCreateDialog.
        _binding = null
    }
}
