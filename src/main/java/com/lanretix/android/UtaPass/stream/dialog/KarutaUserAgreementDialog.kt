/*
 * Shows a dialog listing user agreement documents, one bulleted line each, where the document name
 * is a link that opens the in-app browser and an update label is highlighted for entries flagged
 * as updated. newInstance stores the list in the arguments, infoList reads it back lazily, and
 * onViewCreated builds the text through setAgreementContent, which calls getContentSpannableString
 * once per entry. Tapping the primary action hands the list to the listener set through
 * attachListener and then dismisses. Cancelling the dialog finishes the host activity.
 */
package com.lanretix.android.UtaPass.stream.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.api.entity.UserAgreementInfo
import com.lanretix.android.UtaPass.databinding.DialogUserAgreementBinding

class KarutaUserAgreementDialog : AppCompatDialogFragment() {

    companion object {
        private const val KEY_USER_AGREEMENT_DATA = "key_user_agreement_data"
        fun newInstance(list: List<UserAgreementInfo>): KarutaUserAgreementDialog {
            val arguments = Bundle()
            // The list is copied into an ArrayList because Bundle.putSerializable needs a
            // Serializable value, and the List interface is not one.
            arguments.putSerializable(KEY_USER_AGREEMENT_DATA, ArrayList(list))
            return KarutaUserAgreementDialog().apply {
                this.arguments = arguments
            }
        }
    }

    interface Listener {
        fun onClickAgree(list: List<UserAgreementInfo>?)
    }

    private lateinit var binding: DialogUserAgreementBinding

    /**
     * Read from the arguments on first access only, then shared by setAgreementContent and the
     * agree click. From API 33 the typed getSerializable overload is used. Below that, the safe
     * cast turns a value of the wrong type into null.
     */
    private val infoList: ArrayList<UserAgreementInfo>? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(
                KEY_USER_AGREEMENT_DATA,
                ArrayList::class.java
            ) as ArrayList<UserAgreementInfo>?
        } else {
            requireArguments().getSerializable(KEY_USER_AGREEMENT_DATA) as? ArrayList<UserAgreementInfo>
        }
    }

    private var listener: Listener? = null

    /**
     * The line must contain name. If it does not, indexOf returns -1 and setSpan throws.
     */
    private fun getContentSpannableString(
        name: String,
        line: String,
        url: String
    ): SpannableString {
        // The CRLF ends each entry, so entries appended one after another each start a new
        // paragraph.
        val content = "$line\r\n"
        val ss = SpannableString(content).apply {
            // BulletSpan is a paragraph span, so covering only the first character bullets the
            // whole line.
            setSpan(BulletSpan(), 0, 1, 0)
        }
        // The first occurrence is used. For a line " Terms", start is 1 and end is 6.
        val start = ss.indexOf(name)
        val end = start + name.length
        val size = requireContext().resources.getDimensionPixelSize(R.dimen.user_agreement_content_size)
        // Taps reach this span only because setAgreementContent sets LinkMovementMethod on the
        // label.
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigation.toInternalBrowser(requireContext(), url)
                }
            },
            start, end, 0
        )
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), start, end, 0)
        ss.setSpan(AbsoluteSizeSpan(size), start, end, 0)
        ss.setSpan(UnderlineSpan(), start, end, 0)
        val update = requireContext().getString(R.string.user_agreement_update)
        // The entry is flagged as updated only if the line contains the update text, which
        // setAgreementContent appends when isUpdate is true.
        if (line.contains(update)) {
            val updateStart = ss.indexOf(update)
            val updatedEnd = updateStart + update.length
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.caribbean_green)),
                updateStart, updatedEnd, 0
            )
            ss.setSpan(StyleSpan(Typeface.BOLD), updateStart, updatedEnd, 0)
        }
        return ss
    }

    private fun setAgreementContent(list: ArrayList<UserAgreementInfo>?) {
        // A null list leaves the label unchanged.
        if (list == null) return
        val names = list.map { info ->
            info.name
        }
        // Links are matched to names by index, so entry i gets list[i].url.
        val links = names.mapIndexed { index, _ ->
            list[index].url
        }
        // The leading space puts the document name at index 1, after the bulleted first character.
        // The update text is appended after another space, giving " name update".
        val contentTexts = list.map { info ->
            " ${info.name}${if (info.isUpdate) (" " + requireContext().getString(R.string.user_agreement_update)) else ""}"
        }
        val ss = SpannableStringBuilder()
        contentTexts.forEachIndexed { index, text ->
            ss.append(getContentSpannableString(names[index], text, links[index]))
        }
        // Without LinkMovementMethod, ClickableSpan.onClick never fires.
        binding.labelContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colour flash on a tapped link.
        binding.labelContent.highlightColor = Color.TRANSPARENT
        binding.labelContent.setText(ss, TextView.BufferType.SPANNABLE)
    }

    fun attachListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.let {
            // Touches outside the dialog do nothing. Back still cancels it, which the handler set
            // in onResume catches.
            it.setCanceledOnTouchOutside(false)
            // Transparent bg
            it.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Cancelling the dialog closes the activity
        dialog?.setOnCancelListener {
            dialog?.dismiss()
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this, so it is ready here.
        setAgreementContent(infoList)
        binding.layoutActionPrimary.setOnClickListener {
            // With no listener attached, the dialog is still dismissed and nothing is delivered.
            listener?.onClickAgree(infoList)
            dismiss()
        }
    }
}
