/*
 * Carries the starting arguments for a foreign profile presenter and lets them pass through a
 * Parcel. Only the channel key is required. The three optional values are flattened by hand
 * because a Parcel has no nullable Boolean slot.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class ForeignProfilePresenterParams(
  val channelKey: ChannelKey,
  val channelName: String? = null,
  val isFavorite: Boolean? = null,
  val isOnline: Boolean? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeParcelable(channelKey, flags)
      writeString(channelName)
      // Each nullable flag is written as a presence int followed by a value int. Null writes 0,
      // true writes 1 then 1, and false writes 1 then 0.
      isFavorite.run {
        if (this == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(if (this) 1 else 0)
        }
      }
      isOnline.run {
        if (this == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(if (this) 1 else 0)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ForeignProfilePresenterParams> {
      // Reads the fields in the exact order writeToParcel wrote them. Any mismatch would shift
      // every later value.
      override fun createFromParcel(parcel: Parcel): ForeignProfilePresenterParams {
        return parcel.run {
          ForeignProfilePresenterParams(
              channelKey = readParcelable<ChannelKey>(ForeignProfilePresenterParams::class.java.classLoader)!!,
              channelName = readString(),
              isFavorite = readInt().let { isFavorite ->
                if (isFavorite == 0)
                  null
                else
                  readInt() != 0
              },
              isOnline = readInt().let { isOnline ->
                if (isOnline != 0)
                  readInt() != 0
                else
                  null
              }
          )
        }
      }

      override fun newArray(size: Int): Array<ForeignProfilePresenterParams?> =
          arrayOfNulls(size)
    }
  }
}
