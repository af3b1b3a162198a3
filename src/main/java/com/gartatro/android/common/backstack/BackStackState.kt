/*
 * Marker for back stack entries, which must be Parcelable to be saved.
 */
package com.gartatro.android.common.backstack

import android.os.Parcelable

interface BackStackState : Parcelable
