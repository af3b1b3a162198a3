/*
 * Attaches clickable tag spans to a TextView's text. handle() first clears old tag spans and
 * stored matches, then collects one match sequence per tag, then sets a clone of that tag's span
 * over each match. When defaultTextWatcher is true, the init block registers a watcher so each
 * non-empty text change reruns handle(). recycle() removes the spans, unregisters the watcher and
 * drops the view, after which handle() finds nothing to work on.
 */
package com.gartatro.mylivntaglink

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.TextView

internal class GartatroTagLinkHandlerImpl(
    private var view: TextView?,
    private val tags: List<GartatroTagClickableSpan>,
    private val defaultTextWatcher: Boolean
) : GartatroTagLinkHandler {
    /**
     * Pairs each tag's matches with that tag's span; it is cleared at the start of every rebuild,
     * so only the current text's matches are applied.
     */
    private val matches: MutableList<Pair<Sequence<MatchResult>, GartatroTagClickableSpan>> =
        mutableListOf()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Null or empty text skips the rebuild, so existing spans are left untouched.
            if (text?.isNotEmpty() == true) handle()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    init {
        setupTextView()
    }

    override fun handle() {
        // Clearing comes first so a rerun does not stack duplicate pairs into matches or leave
        // spans from text that has changed.
        removeAllSpans()
        findAllTags()
        setSpans()
    }

    override fun recycle() {
        removeAllSpans()
        view?.removeTextChangedListener(textWatcher)
        view = null
    }

    private fun setupTextView() {
        if (view != null && defaultTextWatcher) view?.addTextChangedListener(textWatcher)
    }

    private fun removeAllSpans() {
        view?.text?.let { text ->
            if (text is Spannable) removeSpansAt(text, 0, view?.text?.length ?: 0)
        }
        matches.clear()
    }

    private fun removeSpansAt(
        text: Spannable,
        start: Int,
        end: Int
    ) {
        val spannable = text as Spannable
        val spans = spannable.getSpans(start, end, GartatroTagClickableSpan::class.java)
        for (span in spans) {
            spannable.removeSpan(span)
        }
    }

    private fun findAllTags() {
        for (tag in tags) {
            // If the view was recycled or its text is null, the loop stops and the remaining tags
            // add no matches.
            view?.text?.let { matches += tag.getMatches(it) to tag } ?: break
        }
    }

    private fun setSpans() {
        for ((tagMatches, span) in matches) {
            for (tagMatch in tagMatches) {
                setSpanToString(
                    tagMatch,
                    span
                )
            }
        }
    }

    private fun setSpanToString(
        matchResult: MatchResult,
        span: GartatroTagClickableSpan
    ) {
        // Each match gets its own clone because a single span object set again on a Spannable is
        // moved, not copied, so reusing it would leave it only on the last match.
        val spanClone = span.clone()
        view?.run {
            (text as? Spannable)?.let {
                val start = matchResult.range.first
                val endIncl = matchResult.range.last
                // MatchResult.range.last is inclusive, so the exclusive end is last+1: a match
                // over indices 3..7 gives end 8, and the inclusive index is kept only if last+1
                // would pass the text length.
                val end = if (endIncl + 1 <= text.length) endIncl + 1 else endIncl
                // Removing overlapping tag spans first means that when two tags match the same
                // text, the tag later in the list wins.
                removeSpansAt(it, start, end)
                it.setSpan(
                    spanClone,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
