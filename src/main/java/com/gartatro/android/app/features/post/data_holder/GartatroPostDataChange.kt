/*
 * Defines the closed set of changes that can be applied to held post data; each variant carries
 * the key of the post, user or group it targets.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.data_holder.DataChange

/**
 * Being sealed, all subtypes are listed here, so a when over a change can be exhaustive without an
 * else branch.
 */
sealed class GartatroPostDataChange : DataChange {

    data class View(val postKey: String) : GartatroPostDataChange()

    data class Like(val postKey: String) : GartatroPostDataChange()

    data class UnLike(val postKey: String) : GartatroPostDataChange()

    data class Save(val postKey: String) : GartatroPostDataChange()

    data class UnSave(val postKey: String) : GartatroPostDataChange()

    data class Delete(val postKey: String) : GartatroPostDataChange()

    data class EnableCommenting(val postKey: String) : GartatroPostDataChange()

    data class DisableCommenting(val postKey: String) : GartatroPostDataChange()

    data class Block(val userKey: String) : GartatroPostDataChange()

    data class UnBlock(val userKey: String) : GartatroPostDataChange()

    data class Follow(val userKey: String) : GartatroPostDataChange()

    data class UnFollow(val userKey: String) : GartatroPostDataChange()

    /**
     * The only variant holding two values, and both take part in its data class equality.
     */
    data class FollowGroup(
        val groupKey: String,
        val groupName: String
    ) : GartatroPostDataChange()

    data class CancelFollowRequest(val userKey: String) : GartatroPostDataChange()
}
