/*
 * Holds the transition settings for the explore search screen. The name, transition class and
 * duration of 200 have defaults, and the values are written to a Parcel and rebuilt from one.
 */
package com.gartatro.android.app.features.search

import android.os.Parcel
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.Transition

import com.gartatro.android.app.common.transitions.TransitionDataImpl

data class SuggestionsTransitionDataImpl(
        override val transitionName: String = "exploreSearchTransition",
        override val transition: Class<out Transition>? = AutoTransition::class.java,
        override val duration: Long? = 200) : TransitionDataImpl(transitionName, transition, duration), SuggestionsTransitionData {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transitionName)
        parcel.writeSerializable(transition)
        // A marker int comes before the nullable duration. A 0 means null and no long follows,
        // while a 1 means a long follows.
        if (duration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestionsTransitionDataImpl> {
            override fun createFromParcel(parcel: Parcel): SuggestionsTransitionDataImpl {
                // Fields must be read in the order writeToParcel wrote them: name, transition
                // class, then the marker and optional duration.
                return SuggestionsTransitionDataImpl(
                        parcel.readString()!!,
                        parcel.readSerializable() as Class<out Transition>?,
                        if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<SuggestionsTransitionDataImpl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
