/*
 * Request payload for one page: a cursor saying where to continue and a limit that defaults to
 * DEFAULT_DATA_PAGE_SIZE, which is 30. Both fields are protected but still reach JSON through
 * getters named "cursor" and "limit". Subclasses may override them.
 */
package com.gartatro.android.app.common_models.rpc.datapaging

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.RPCPayload

open class DataPagePayload (@get:JsonProperty("cursor") protected open val cursor: Cursor? = null,
                       @get:JsonProperty("limit")  protected open val limit:  Int = DEFAULT_DATA_PAGE_SIZE) : RPCPayload {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPagePayload) return false

        if (cursor != other.cursor) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cursor?.hashCode() ?: 0
        result = 31 * result + limit
        return result
    }
}
