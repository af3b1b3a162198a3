/*
 * Contract for finding the coordinates recorded for a media Uri; the Maybe may complete empty.
 */
package com.gartatro.android.core_new.utils

import android.net.Uri
import com.gartatro.android.common.location.Coordinates
import io.reactivex.Maybe

interface MediaInfoUtils {
    fun findMediaLocation(uri: Uri): Maybe<Coordinates>
}
