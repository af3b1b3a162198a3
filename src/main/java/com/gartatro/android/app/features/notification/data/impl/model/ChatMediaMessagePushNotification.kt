/*
 * Push notification for a media message in a chat, built by Jackson from JSON with unknown keys
 * ignored. It has the same fields and Parcel layout as the geo message model, and only the
 * Type.Regular tag passed to PushNotificationView differs. The chat key and date are exposed
 * through ChatDataFacadePush and NotificationDateFacade.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatMediaMessagePushNotification(
    @JsonProperty("chat_key")
    override val chatKey: String,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date
) : PushNotificationView(Type.Regular.CHAT_MEDIA_MESSAGE),
    Parcelable, ChatDataFacadePush, NotificationDateFacade {

    /**
     * The reads in createFromParcel follow this exact sequence of string, long and Serializable,
     * so any change here must be made there too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatKey)
        out.writeLong(version)
        out.writeSerializable(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ChatMediaMessagePushNotification> {

                override fun createFromParcel(parcel: Parcel): ChatMediaMessagePushNotification =
                    ChatMediaMessagePushNotification(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readSerializable() as Date
                    )

                override fun newArray(size: Int): Array<ChatMediaMessagePushNotification?> = arrayOfNulls(size)
            }
    }
}
