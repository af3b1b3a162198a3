package com.gartatro.android.common_ui.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog counterpart of GartatroFragment: inflates fragmentLayoutId and hands the view to
 * initView once it is created.
 */
abstract class GartatroDialogFragment : DialogFragment() {

    private var isFullscreen = false

    /**
     * Call from onCreate: the dialog fills the screen, with the given theme (0 keeps the host's).
     */
    protected fun setFullscreen(@StyleRes themeResId: Int = 0) {
        isFullscreen = true
        setStyle(STYLE_NO_TITLE, themeResId)
    }

    override fun onStart() {
        super.onStart()
        if (isFullscreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @LayoutRes
    protected abstract fun fragmentLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(fragmentLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    protected open fun initView(view: View, savedInstanceState: Bundle?) {}
}
