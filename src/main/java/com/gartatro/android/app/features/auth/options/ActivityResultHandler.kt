package com.gartatro.android.app.features.auth.options

import android.content.Intent

/**
 * Handlers are tried in order and the first one returning true stops the chain.
 */
fun interface ActivityResultHandler {

    /**
     * Returns true to indicate the result was handled or false to give
     * others a chance to handle it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
