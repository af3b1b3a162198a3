package com.gartatro.mylivntaglink

/**
 * Data passed to the click callback of GartatroTagClickableSpanRegex / GartatroTagClickableSpanString
 *
 * @property startTag is the tag char like "@" in GartatroTagClickableSpanRegex e.g. "@name", "#name"...; null for other tags
 * @property word clicked word without the tag char
 * @property data any data attached to the tag
 */
data class GartatroTagData(val startTag: Char?, val word: CharSequence, val data: GartatroTagSpanData? = null)
