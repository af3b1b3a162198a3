/*
 * Marks any object an RPCCall can send as its payload.
 */
package com.gartatro.android.app.common_models.rpc

interface RPCPayload
