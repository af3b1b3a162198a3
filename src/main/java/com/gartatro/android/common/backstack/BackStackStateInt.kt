/*
 * Back stack state holding one Int, written to and read from a Parcel as a single int.
 */
package com.gartatro.android.common.backstack

import android.os.Parcel
import android.os.Parcelable

class BackStackStateInt : GenericBackStackState<Int> {

  constructor(key: Int) : super(key)
  /**
   * Reads exactly the one int that writeToParcel writes, so the two must stay in step.
   */
  constructor(parcel: Parcel) : this(parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(value)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BackStackStateInt> {
    override fun createFromParcel(parcel: Parcel): BackStackStateInt {
      return BackStackStateInt(parcel)
    }

    override fun newArray(size: Int): Array<BackStackStateInt?> {
      return arrayOfNulls(size)
    }
  }
}
