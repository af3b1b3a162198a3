/*
 * A grid item for a section title: a string resource with optional format arguments, an optional
 * options button with a label and click callback, and a line limit. Any header matches any other
 * by identity. Whether a header counts as changed depends on its title, its arguments and whether
 * it has a button, per the existing comment.
 */
package com.gartatro.android.adapter_delegates

import androidx.annotation.StringRes

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Being a data class, its equals and hashCode cover all four constructor properties, including the
 * button and its lambda.
 */
data class SectionHeader(
        @StringRes val sectionTitleResId: Int,
        val sectionTitleFormatArgs: List<Any> = listOf(),
        val optionsBtn: OptionsBtn? = null,
        val titleMaxLines: Int = 2
) : FlexGridItem() {

    /**
     * Pairs the button's label resource with the callback to run on click.
     */
    data class OptionsBtn(
            @StringRes val sectionOptionsButtonTitle: Int,
            val onSectionOptionsBtnClicked: () -> Unit
    )

    override fun isTheSame(other: GenericItem): Boolean {
        return other is SectionHeader
    }

    // Only the presence of an options button matters here, not the button itself
    override fun isContentTheSame(other: GenericItem): Boolean {
        // titleMaxLines is not compared either. For example, headers that differ only in max
        // lines, 2 versus 1, count as unchanged content.
        return if (other is SectionHeader) {
            sectionTitleResId == other.sectionTitleResId
                    && sectionTitleFormatArgs == other.sectionTitleFormatArgs
                    && (optionsBtn == null) == (other.optionsBtn == null)
        } else false
    }
}
