/*
 * Clickable layout that inflates its own binding into itself and reports any tap on itself through
 * a Callback. A setter puts a given string into the description text.
 */
package com.lanretix.android.UtaPass.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lanretix.android.UtaPass.base.BaseCustomView
import com.lanretix.android.UtaPass.databinding.ViewRedownloadAllMyutaBinding

class ReDownloadAllMyUtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseCustomView {
    /**
     * setCallback must run before the first tap, because reading an unset lateinit property
     * throws.
     */
    private lateinit var callback: Callback

    private lateinit var binding: ViewRedownloadAllMyutaBinding

    /**
     * Inflating here means the binding is ready before setDueDate can be called.
     */
    init {
        onCreateView()
    }

    override fun onCreateView() {
        // Passing true attaches the inflated layout as a child of this view.
        binding = ViewRedownloadAllMyutaBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener is on this whole view, so a tap anywhere on it fires the callback.
        setOnClickListener {
            callback.onClickDownloadAllMyUta()
        }
    }

    override fun onDestroyView() {
        //just skip
    }

    override fun refresh() {
        //just skip
    }

    interface Callback {
        fun onClickDownloadAllMyUta()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * The string is shown as given, with no formatting.
     */
    fun setDueDate(dueDate: String) {
        binding.reDownloadAllMyUtaDescription.text = dueDate
    }
}
