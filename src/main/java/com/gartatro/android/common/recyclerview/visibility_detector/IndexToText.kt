/*
 * Formats an index as its plain decimal text for display.
 */
package com.gartatro.android.common.recyclerview.visibility_detector

internal object IndexToText : (Int) -> CharSequence {
    override fun invoke(number: Int): CharSequence {
        return "$number"
    }
}
