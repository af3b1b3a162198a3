package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.common.generic.DataSet

abstract class GartatroDataSet<T> : DataSet<T> {
    private var cursorVar: String = ""

    override val cursor: String
        get() = cursorVar

    // The cursor arrives as a nested object; only its "next" value is kept.
    @JsonProperty("cursor")
    private fun unpackNested(cursorObj: Map<String, Any>) {
        // Throws when "next" is absent or not a string, which fails the whole parse.
        cursorVar = cursorObj["next"] as String
    }
}
