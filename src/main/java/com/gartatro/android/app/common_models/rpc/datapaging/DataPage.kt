/*
 * One page of results: the items in "values" and an optional cursor for reaching neighbouring
 * pages. Equality and hashing compare both fields. A missing cursor hashes as 0, and the values
 * default to an empty list.
 */
package com.gartatro.android.app.common_models.rpc.datapaging

import com.fasterxml.jackson.annotation.JsonProperty

open class DataPage<out T>(@JsonProperty("cursor") val cursor: Cursor? = null, @JsonProperty("values") val values: List<T> = listOf()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPage<*>) return false

        if (cursor != other.cursor) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cursor?.hashCode() ?: 0
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataPage(cursor=$cursor, values=$values)"
    }
}
