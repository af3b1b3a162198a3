/*
 * Contract for objects whose state can be reset, possibly throwing IOException.
 */
package com.gartatro.android.common.resettable

import java.io.IOException

interface Resettable {

    @Throws(IOException::class)
    fun reset()

}
