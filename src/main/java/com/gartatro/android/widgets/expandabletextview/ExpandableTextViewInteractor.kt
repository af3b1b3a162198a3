package com.gartatro.android.widgets.expandabletextview

/**
 * Describes the API which can be exposed publicly for programmatically controlling
 * the [ExpandableTextView].
 */
interface ExpandableTextViewInteractor {
    /**
     * Truncates the text to its line limit with an ellipsis.
     */
    fun collapse()
    /**
     * Shows the full text again.
     */
    fun expand()
}
