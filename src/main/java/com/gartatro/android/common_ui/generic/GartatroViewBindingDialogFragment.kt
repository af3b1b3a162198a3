/*
 * Dialog fragment base that builds its view from a ViewBinding. onCreateView inflates it, and
 * onDestroyView drops it, so binding throws outside the view's lifetime.
 */
package com.gartatro.android.common_ui.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class GartatroViewBindingDialogFragment<T>: GartatroDialogFragment()
where T: ViewBinding {

    private var _binding: ViewBinding? = null

    /**
     * -1 stands for "no layout id". It is final, so subclasses cannot supply a layout.
     */
    final override fun fragmentLayoutId(): Int = -1

    @Suppress("UNCHECKED_CAST")
    protected val binding:T
        get() = _binding as? T ?: error("ViewBinding not initialized!")

    abstract val bindingInflater: (LayoutInflater) -> T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
