/*
 * Activity base whose content comes from a ViewBinding instead of a layout id: setContentView
 * ignores the id, inflates through bindingInflater and sets the binding's root. The binding getter
 * throws until that happens and again after onDestroy clears the field.
 */
package com.gartatro.android.common_ui.generic

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class GartatroViewBindingActivity<T>: GartatroActivity()
where T: ViewBinding {
    private var _binding: ViewBinding? = null

    final override fun activityLayoutId() = -1

    @Suppress("UNCHECKED_CAST")
    val binding:T
        get() = _binding as? T
            ?: error("ViewBinding not initialized!")

    abstract val bindingInflater: (LayoutInflater) -> T

    // The layout id is ignored; the content comes from the view binding
    override fun setContentView(layoutResID: Int) {
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
