/*
 * Push notification for a geo message in a chat, filled by Jackson from JSON, that exposes its
 * chat key and date through ChatDataFacadePush and NotificationDateFacade. Parcelling writes the
 * chat key, then the version, then the timestamp, and the CREATOR reads them back in the same
 * order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGeoMessagePushNotification(
    @JsonProperty("chat_key")
    override val chatKey: String,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date
) : PushNotificationView(Type.Regular.CHAT_GEO_MESSAGE),
    Parcelable, ChatDataFacadePush, NotificationDateFacade {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatKey)
        out.writeLong(version)
        // The Date is stored as a Serializable, and createFromParcel casts the result of
        // readSerializable back to Date, so the write and the read must stay in step.
        out.writeSerializable(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ChatGeoMessagePushNotification> {

                override fun createFromParcel(parcel: Parcel): ChatGeoMessagePushNotification =
                    ChatGeoMessagePushNotification(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readSerializable() as Date
                    )

                override fun newArray(size: Int): Array<ChatGeoMessagePushNotification?> = arrayOfNulls(size)
            }
    }
}
