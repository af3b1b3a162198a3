/*
 * Shows a number next to a plural title taken from a plurals resource, as a view whose value can
 * be set from code or from XML attributes. Both the number and the plural resource id may come
 * from styled attributes at construction or from their property setters later, and every setter
 * calls updateView. The text changes only once both are non-null, and -1 in XML stands for "not
 * set" in each case.
 */
package com.gartatro.android.common_views.counter_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.CounterViewBinding
import com.gartatro.android.common.utils.pluralStringNoValueFrom
import com.gartatro.android.common_views.ValueView

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ValueView<Int?> {

    private val binding: CounterViewBinding = CounterViewBinding.inflate(LayoutInflater.from(context), this, true)

    override var value: Int? = null
        set(value) {
            field = value
            updateView()
        }

    var counterTitlePluralResId: Int? = null
        set(value) {
            field = value
            updateView()
        }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.CounterView)) {
            try {
                // An XML counterValue of -1 can't be told apart from a missing attribute, so it
                // also becomes null.
                val value = getInteger(R.styleable.CounterView_counterValue, COUNTER_VALUE_NOT_SET_VALUE)
                // The qualifier is needed because the local val named value shadows the property.
                this@CounterView.value = if (value == COUNTER_VALUE_NOT_SET_VALUE) null else value
                val valueResId = getResourceId(R.styleable.CounterView_counterTitlePlural, COUNTER_TITLE_RES_NOT_SET_VALUE)
                counterTitlePluralResId = if (valueResId != COUNTER_TITLE_RES_NOT_SET_VALUE) valueResId else null
                updateView()
            } finally {
                // Recycling sits in finally so the TypedArray is released even if reading an
                // attribute throws.
                recycle()
            }
        }
    }

    private fun updateView() {
        // If either input is null, the method returns early and leaves the earlier text in place,
        // so setting value back to null keeps the last number on screen.
        val counterValue = this.value ?: return
        val counterTitle = this.counterTitlePluralResId ?: return
        binding.counterValue.text = counterValue.toString()
        binding.counterTitle.text = context.pluralStringNoValueFrom(counterTitle, counterValue)
    }
}

private const val COUNTER_VALUE_NOT_SET_VALUE: Int = -1

private const val COUNTER_TITLE_RES_NOT_SET_VALUE: Int = -1
