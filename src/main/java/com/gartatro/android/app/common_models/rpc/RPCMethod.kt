/*
 * Supplies the name that RPCCall sends as "method" for a call.
 */
package com.gartatro.android.app.common_models.rpc

interface RPCMethod {
    val methodName: String
}
