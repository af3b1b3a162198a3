/*
 * Factories for posting-failure error events. Each wraps the throwable in a FirebaseErrorEvent
 * named after the failure stage and fills in userId, errorName and causeName. Both processing
 * failures share one name and differ only in the mediaType parameter.
 */
package com.gartatro.android.analytics.events

object ErrorServiceEvents {

    /**
     * Extra params are applied last with putAll, so a caller key such as "userId" overwrites the
     * value set earlier in the chain. The default empty map adds nothing.
     */
    fun postingFailedDueToTransportEvent(
        error: Throwable,
        userId: String,
        errorName: String,
        causeName: String?,
        params: Map<String, String> = emptyMap(),
    ): Trackable =
        FirebaseErrorEvent(error, "DevPostingError_Transport")
            .param("userId", userId)
            .param("errorName", errorName)
            .param("causeName", causeName)
            .params(params)

    /**
     * A null causeName is stored as the text "null", because FirebaseErrorEvent.param calls
     * toString on the value.
     */
    fun postingFailedDueToProcessingVideoEvent(
        error: Throwable,
        userId: String,
        errorName: String,
        causeName: String?,
        params: Map<String, String>,
    ): Trackable =
        FirebaseErrorEvent(error, "DevPostingError_Processing")
            .param("userId", userId)
            .param("errorName", errorName)
            .param("causeName", causeName)
            .param("mediaType", "video")
            .params(params)

    /**
     * Uses the same event name as the video variant; only mediaType "image" tells the two apart in
     * the data.
     */
    fun postingFailedDueToProcessingImageEvent(
        error: Throwable,
        userId: String,
        errorName: String,
        causeName: String?,
        params: Map<String, String>,
    ): Trackable =
        FirebaseErrorEvent(error, "DevPostingError_Processing")
            .param("userId", userId)
            .param("errorName", errorName)
            .param("causeName", causeName)
            .param("mediaType", "image")
            .params(params)

    /**
     * Unlike the others, this takes no extra map, so the event carries exactly userId, errorName
     * and causeName.
     */
    fun postingFailedUnexpectedEvent(
        error: Throwable,
        userId: String,
        errorName: String,
        causeName: String?,
    ): Trackable =
        FirebaseErrorEvent(error, "DevPostingError_General")
            .param("userId", userId)
            .param("errorName", errorName)
            .param("causeName", causeName)
}
