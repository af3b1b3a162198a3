/*
 * Holds a chat text-message push notification that Jackson parses from JSON and that is carried
 * between Android components as a Parcel. Unknown JSON keys are ignored, and the snake_case keys
 * fill the constructor properties. The fields go to the parcel in a fixed order (key, version,
 * timestamp), and createFromParcel reads them back in that order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatTextMessagePushNotification(
        @JsonProperty("chat_key")
        override val chatKey: String,

        @JsonProperty("version")
        val version: Long,

        @JsonProperty("timestamp")
        override val timestamp: Date) : PushNotificationView(PushNotificationView.Type.Regular.CHAT_TEXT_MESSAGE), Parcelable, ChatDataFacadePush, NotificationDateFacade {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatKey)
        out.writeLong(version)
        out.writeSerializable(timestamp)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatTextMessagePushNotification> {

            override fun createFromParcel(parcel: Parcel): ChatTextMessagePushNotification = ChatTextMessagePushNotification(
                    parcel.readString(), parcel.readLong(), parcel.readSerializable() as Date)

            // Returns an array of the requested size with every slot null, for the Parcel
            // framework to fill.
            override fun newArray(size: Int): Array<ChatTextMessagePushNotification?> = arrayOfNulls(size)
        }
    }
}
