package com.gartatro.mylivntaglink

import android.widget.TextView

/**
 * Each setter returns the builder so calls chain, ending in build().
 */
interface GartatroTagLink {

    /**
     * Sets textView for handling - required
     */
    fun setView(view: TextView): GartatroTagLink


    /**
     * Sets tags for clickable Regions
     */
    fun setTags(tags: List<GartatroTagClickableSpan>): GartatroTagLink

    /**
     * Sets default TextWatcher for detecting new tags - not required
     */
    fun setDefaultTextWatcher(defaultTextWatcher: Boolean): GartatroTagLink

    /**
     * Builds new GartatroTagLinkHandler
     */
    fun build(): GartatroTagLinkHandler

}
