/*
 * Pairs an RPC method's name with a payload, which Jackson writes out as "method" and "payload".
 */
package com.gartatro.android.app.common_models.rpc

import com.fasterxml.jackson.annotation.JsonProperty

open class RPCCall (method: RPCMethod, @get:JsonProperty("payload") val payload: RPCPayload) {
    /**
     * Only the name is kept, so equality and hashing treat calls from different RPCMethod objects
     * with the same name as equal.
     */
    @get:JsonProperty("method") val methodName = method.methodName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RPCCall) return false

        if (methodName != other.methodName) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = methodName.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }
}
