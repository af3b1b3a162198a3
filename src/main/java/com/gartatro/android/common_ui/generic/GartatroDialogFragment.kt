package com.gartatro.android.common_ui.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog counterpart of GartatroFragment: inflates fragmentLayoutId and hands the view to
 * initView once it is created.
 */
abstract class GartatroDialogFragment : DialogFragment() {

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
