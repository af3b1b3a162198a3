/*
 * Declares how a tag finds its matches in a given text.
 */
package com.gartatro.mylivntaglink

import kotlin.sequences.Sequence
import kotlin.text.MatchResult

interface GartatroTagClickable {
    fun getMatches(text: CharSequence): Sequence<MatchResult>
}
