/*
 * Marks transition data that can also be passed through a Parcel.
 */
package com.gartatro.android.app.features.search

import android.os.Parcelable

import com.gartatro.android.app.common.transitions.TransitionData

interface SuggestionsTransitionData : TransitionData, Parcelable
