/*
 * Formats an index pair as the bracketed first value, a dash, then the second value.
 */
package com.gartatro.android.common.recyclerview.visibility_detector

internal object IndexPairToText : (Pair<Int, Int>) -> CharSequence {
    override fun invoke(it: Pair<Int, Int>): CharSequence {
        return "[${it.first}] - ${it.second}"
    }
}
