/*
 * Collects a TextView, a tag list and a watcher flag through chained setters that each return this
 * builder, then creates the handler. Repeated setter calls keep the last value, unset tags stay
 * empty and the flag stays false. build throws IllegalStateException before construction if the
 * view or its text is null.
 */
package com.gartatro.mylivntaglink

import android.widget.TextView

internal class GartatroTagLinkBuilder : GartatroTagLink {

    private var view: TextView? = null
    private var tags: List<GartatroTagClickableSpan> = emptyList()
    private var defaultTextWatcher: Boolean = false

    override fun setView(view: TextView): GartatroTagLink {
        this.view = view
        return this
    }

    override fun setTags(tags: List<GartatroTagClickableSpan>): GartatroTagLink {
        this.tags = tags
        return this
    }

    override fun setDefaultTextWatcher(defaultTextWatcher: Boolean): GartatroTagLink {
        this.defaultTextWatcher = defaultTextWatcher
        return this
    }

    override fun build(): GartatroTagLinkHandler {
        validateInput()
        // view keeps its nullable type here, although validateInput has already rejected null.
        return GartatroTagLinkHandlerImpl(view, tags, defaultTextWatcher)
    }

    private fun validateInput() {
        if (view == null) {
            throw IllegalStateException("View must not be null!")
        }
        if (view?.text == null) {
            throw IllegalStateException("Text must not be null!")
        }
    }
}
