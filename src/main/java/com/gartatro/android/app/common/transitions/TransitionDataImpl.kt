/*
 * Holds transition settings and rebuilds a Transition from them by reflection, applying the
 * duration only when one is set. Equality and hash cover all three fields, so instances with the
 * same name, class and duration compare equal. writeToParcel and CREATOR must keep the same field
 * order: name, class, then a presence flag followed by the duration.
 */
package com.gartatro.android.app.common.transitions

import android.os.Parcel
import android.os.Parcelable
import android.transition.Transition

open class TransitionDataImpl(
    override val transitionName: String,
    override val transition: Class<out Transition>? = null,
    override val duration: Long? = null
) :
    TransitionData {

    override fun createTransition(): Transition? {
        // newInstance needs an accessible no-argument constructor on the class, and throws
        // otherwise; a null class gives a null result.
        return transition?.newInstance()?.apply {
            // The qualified this is required because inside apply a bare duration would resolve to
            // the Transition's own duration property.
            this@TransitionDataImpl.duration?.let {
                setDuration(it)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionDataImpl) return false

        if (transitionName != other.transitionName) return false
        if (transition != other.transition) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transitionName.hashCode()
        // A null class or duration adds 0, and the factor 31 mixes the fields in the same order
        // that equals compares them.
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }


    // PARCELABLE STUFF

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transitionName)
        dest.writeSerializable(transition)
        val duration = this.duration
        // A Parcel has no nullable long, so an int flag comes first: 0 means null, and 1 means a
        // long follows.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(duration)
        }
    }

    companion object {

        @Suppress("unchecked_cast")
        @JvmField
        val CREATOR: Parcelable.Creator<TransitionDataImpl> =
            object : Parcelable.Creator<TransitionDataImpl> {

                override fun createFromParcel(source: Parcel): TransitionDataImpl =
                    TransitionDataImpl(
                        source.readString()!!,
                        source.readSerializable() as Class<out Transition>?,
                        if (source.readInt() == 0) null else source.readLong()
                    )

                override fun newArray(size: Int): Array<TransitionDataImpl?> =
                    arrayOfNulls(size)

            }
    }
}
