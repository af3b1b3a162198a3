/*
 * Lets a view expose and restore its state as a nullable Parcelable.
 */
package com.gartatro.android.common.recyclerview

import android.os.Parcelable

interface StatefulView {
    var viewState: Parcelable?
}
