/*
 * Marks text found by a given regex as a clickable tag, reusing the base span's drawing and click
 * handling. Equality and hashing add the regex to the base fields, so spans holding different
 * regex objects compare unequal.
 */
package com.gartatro.mylivntaglink

import kotlin.sequences.Sequence
import kotlin.text.MatchResult
import kotlin.text.Regex

/**
 * Tag created with regex expression
 *
 * @property regex regex to find all matches
 */
open class GartatroTagClickableSpanRegex(
    val regex: Regex,
    style: GartatroTagStyleRegular,
    predicate: (MatchResult) -> Boolean = { true },
    spanData: GartatroTagSpanData? = null,
    onSpanClick: (GartatroTagData) -> Unit = {}
) : GartatroTagClickableSpan(style, predicate, spanData, onSpanClick) {

    // The sequence is lazy: the regex runs only as it is iterated, and predicate drops rejected
    // matches.
    override fun getMatches(text: CharSequence): Sequence<MatchResult> = regex.findAll(text).filter(predicate)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GartatroTagClickableSpanRegex) return false
        if (!super.equals(other)) return false

        if (regex != other.regex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + regex.hashCode()
        return result
    }

}
