package com.gartatro.mylivntaglink

import kotlin.sequences.Sequence
import kotlin.text.MatchResult
import kotlin.text.Regex

/**
 * Tag created with simple string and set of possible chars after target name
 *
 * @property string string to find in the text
 * @property possibleAfterWordChars these are the chars, which are the allowed characters to be after target word for example
 * in case of @name, the possible after word characters are: "", ".", "!", ":", "?"
 */
open class GartatroTagClickableSpanString(
    val string: String,
    val possibleAfterWordChars: CharSequence,
    style: GartatroTagStyleRegular,
    predicate: (MatchResult) -> Boolean = { true },
    spanData: GartatroTagSpanData? = null,
    onSpanClick: (GartatroTagData) -> Unit = {}
) : GartatroTagClickableSpan(style, predicate, spanData, onSpanClick) {

    override fun getMatches(text: CharSequence): Sequence<MatchResult> {
        // Matches string only when it is followed by whitespace, a char in possibleAfterWordChars,
        // or the end of text. The lookahead keeps that char out of the match. For example, "@ann"
        // with "." matches "@ann" in "hi @ann." but not in "@anna". Both values are quoted,
        // so regex metacharacters in them are matched literally.
        val stringRegex = "${Regex.escape(string)}((?=[\\s${Regex.escape(possibleAfterWordChars.toString())}])|$)"
        return Regex(stringRegex).findAll(text).filter(predicate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GartatroTagClickableSpanString) return false
        if (!super.equals(other)) return false

        if (string != other.string) return false
        if (possibleAfterWordChars != other.possibleAfterWordChars) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + string.hashCode()
        result = 31 * result + possibleAfterWordChars.hashCode()
        return result
    }
}
