/*
 * Builds a settings row that inflates its own layout, reads its styled XML attributes once at
 * construction and sends them through populate, so XML and code take the same path. Callers later
 * pass a SettingsFieldViewModel to populate to rebind the title, subtitle, icon and the
 * arrow-or-switch trailing control. The switch's listener is detached while its checked state is
 * set, so only user taps or toggleSwitcher reach it.
 */
package com.gartatro.android.app.features.profile.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.SettingsFieldViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.PopulatableView

class SettingsFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PopulatableView<SettingsFieldViewModel> {

    companion object {
        /**
         * Zero is what getResourceId returns here when no icon resource is set, and it is never a
         * valid resource id, so it means no icon.
         */
        const val EMPTY_REFERENCE = 0
    }

    private val binding: SettingsFieldViewBinding

    init {
        binding = SettingsFieldViewBinding.inflate(LayoutInflater.from(context), this, true)

        val typedValues = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsFieldView
        )

        // The finally block recycles the TypedArray even if reading or binding throws; the text
        // color is applied only here, since the model has no color field.
        try {
            val title = typedValues.getString(6)
            val allCaps = typedValues.getBoolean(
                5,
                false
            )

            val withArrow = typedValues.getBoolean(
                2,
                true
            )

            val withSwitcher = typedValues.getBoolean(
                3,
                false
            )

            val showDivider = typedValues.getBoolean(
                7,
                false
            )
            val subtitle = typedValues.getString(4)

            val color = typedValues.getColor(
                0,
                ContextCompat.getColor(context, R.color.text_title)
            )

            val resourceId = typedValues.getResourceId(1, EMPTY_REFERENCE)

            binding.subtitle.setNullableText(subtitle)
            // A switch wins over the arrow; if neither flag is set, both keep their layout
            // visibility.
            if (withSwitcher) {
                binding.arrow.gone()
                binding.switcher.visible()
            } else {
                if (withArrow) {
                    binding.switcher.gone()
                    binding.arrow.visible()
                }
            }
            if (showDivider) {
                binding.divider.root.visible()
            }
            title?.let { binding.title.setText(title) }
            binding.title.setAllCaps(allCaps)
            binding.title.setTextColor(color)

            if (resourceId != EMPTY_REFERENCE) {
                binding.icon.setVisible(true)
                binding.icon.setImageResource(resourceId)
            } else {
                binding.icon.gone()
            }

            // The same values are applied again through populate; isSwitcherChecked stays null, so
            // the switch starts unchecked.
            populate(
                SettingsFieldViewModel(
                    text = title,
                    isAllCaps = allCaps,
                    withArrow = withArrow,
                    withSwitcher = withSwitcher,
                    showDivider = showDivider,
                    subtitleText = subtitle,
                    iconDrawable = resourceId
                )
            )
        } finally {
            typedValues.recycle()
        }
    }

     override fun populate(model: SettingsFieldViewModel) {
        binding.subtitle.setNullableText(model.subtitleText)
        // A non-null isSwitcherChecked shows the switch even when withSwitcher is false; a false
        // divider flag, a null text or both flags false leave the earlier state in place.
        if (model.withSwitcher || model.isSwitcherChecked != null) {
            binding.switcher.visible()
            binding.arrow.gone()
        } else if (model.withArrow) {
            binding.arrow.visible()
            binding.switcher.gone()
        }
        if(model.showDivider) {
            binding.divider.root.visible()
        }
        // Detaching first stops setChecked from firing the old listener; null and false both leave
        // the switch unchecked.
        binding.switcher.setOnCheckedChangeListener(null)
        binding.switcher.setChecked(model.isSwitcherChecked == true)

        // Snaps the thumb to its new position instead of animating the change.
        if (model.skipSwitcherAnimation == true) {
            binding.switcher.jumpDrawablesToCurrentState()
        }

        binding.switcher.setOnCheckedChangeListener(model.swithcerListener)
        model.text?.let { binding.title.setText(model.text) }
        binding.title.isAllCaps = model.isAllCaps
        if (model.iconDrawable != EMPTY_REFERENCE) {
            binding.icon.setVisible(true)
            binding.icon.setImageResource(model.iconDrawable)
        } else {
            binding.icon.gone()
        }
    }

    fun toggleSwitcher() {
        // Setting isChecked fires whatever listener is attached at that moment.
        binding.switcher.isChecked = !binding.switcher.isChecked
    }

    /**
     * The next populate replaces this listener with the model's, which may be null.
     */
    fun setSwitcherListener(listener: CompoundButtonListener) {
        binding.switcher.setOnCheckedChangeListener(listener)
    }
}
