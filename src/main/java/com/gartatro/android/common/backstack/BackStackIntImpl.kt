/*
 * Back stack of Int states that saves and rebuilds its entries through a Parcel, bottom entry
 * first.
 */
package com.gartatro.android.common.backstack

import android.os.Parcel
import android.os.Parcelable

class BackStackIntImpl() : GenericBackStack<BackStackStateInt, BackStackView<BackStackStateInt>>() {

  /**
   * A null list read from the parcel leaves the stack empty, since replace treats null as empty.
   */
  constructor(parcel: Parcel) : this() {
    val array = parcel.createTypedArrayList(BackStackStateInt.CREATOR)
    stack.replace(array)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes entries in stack order, so the parcel constructor rebuilds them in the same order.
    parcel.writeTypedList(stack)
  }

  companion object CREATOR : Parcelable.Creator<BackStackIntImpl> {
    override fun createFromParcel(parcel: Parcel): BackStackIntImpl = BackStackIntImpl(parcel)

    override fun newArray(size: Int): Array<BackStackIntImpl?> = arrayOfNulls(size)
  }
}
