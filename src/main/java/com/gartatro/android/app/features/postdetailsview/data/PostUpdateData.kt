/*
 * Sealed root of the parcelable post change events, each keyed by postKey.
 */
package com.gartatro.android.app.features.postdetailsview.data

import android.os.Parcelable

@Suppress("FunctionNaming")
sealed class PostUpdateData(open val postKey: String) : Parcelable
