/*
 * Fragment base that builds its view from a ViewBinding. Both view-creation overrides inflate
 * through bindingInflater, store the binding and return its root; they ignore container and
 * layoutRes. onDestroyView clears the field, so binding throws before creation and after the view
 * is destroyed.
 */
package com.gartatro.android.common_ui.generic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding

abstract class GartatroViewBindingFragment<T>: GartatroFragment()
where T: ViewBinding {

    abstract val bindingInflater: (LayoutInflater) -> T

    private var _binding: ViewBinding? = null

    final override fun fragmentLayoutId() = -1

    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() {
            val binding = _binding
            return binding as? T ?: error("ViewBinding not initialized!")
        }

    /**
     * The inflater is cloned with a ContextThemeWrapper around themeRes, so the inflated views
     * take that theme instead of the activity's.
     */
    override fun createViewWithTheme(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutRes: Int,
        themeRes: Int
    ): View {
        return bindingInflater
            .invoke(inflater.cloneInContext(ContextThemeWrapper(activity, themeRes)))
            .let { binding ->
                _binding = binding
                binding.root
            }
    }

    override fun createViewWithoutTheme(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutRes: Int
    ): View {
        return bindingInflater
            .invoke(inflater)
            .let { binding ->
                _binding = binding
                binding.root
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
