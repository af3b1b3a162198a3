/*
 * Bottom-sheet dialog fragment base whose view comes from a ViewBinding. onCreateView inflates it
 * through bindingInflater and returns its root, and onDestroyView drops it. Between those two
 * calls binding is usable; outside them it throws.
 */
package com.gartatro.android.common_ui.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class GartatroViewBindingBottomSheedDialogFragment<T>: BottomSheetDialogFragment()
        where T: ViewBinding {

    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding:T
        get() = _binding as? T ?: error("ViewBinding not initialized!")

    /**
     * Unlike the inflaters in the other bases, this one also receives the parent container.
     */
    abstract val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?) -> T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater.invoke(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
