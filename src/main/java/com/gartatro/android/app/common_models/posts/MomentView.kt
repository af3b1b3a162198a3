/*
 * Defines the moment contract that list items implement, with required accessors plus defaults for
 * video, shared-owner and new-story data that return null unless overridden. isActiveStory is
 * built only on createdAt, so each implementation controls activeness through that one date.
 */
package com.gartatro.android.app.common_models.posts

import com.gartatro.android.app.common_models.ChannelKey
import java.util.Calendar
import java.util.Date

interface MomentView {
    fun channelKey(): ChannelKey
    fun momentId(): String?
    fun getMomentMiniatureImage(): ImageEntity?
    fun getMomentPreviewImage(): ImageEntity?
    fun getMomentFullImageUrl(): String?
    fun getMomentFullVideoUrl(): String? {
        return null
    }

    fun getProfileImage(): String?
    fun getSharedProfileImage(): String? {
        return null
    }

    fun getOwnerId(): String?
    fun getOwnerUserName(): String?
    fun getSharedOwnerUserName(): String? {
        return null
    }

    fun isViewed(): Boolean
    /**
     * Null means the implementation does not report this, which differs from false.
     */
    fun hasNewStories(): Boolean? {
        return null
    }

    fun isFavorite(): Boolean

    // A story is active when it was created within the last day.
    fun isActiveStory(): Boolean {
        // If now is 10:00, the cutoff is 10:00 the previous day; a createdAt exactly at the cutoff
        // is not after it and counts as inactive, as does a null createdAt.
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = cal.time
        val createdAt = createdAt()
        return createdAt != null && createdAt.after(yesterday)
    }

    fun isSame(momentView: MomentView): Boolean
    fun createdAt(): Date?
}
