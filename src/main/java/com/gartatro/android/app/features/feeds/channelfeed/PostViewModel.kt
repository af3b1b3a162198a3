/*
 * Feed item models must be Parcelable and expose their post key.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcelable

interface PostViewModel : Parcelable {
    val postKey: String
}
