/*
 * Builds list content for users who liked a post. It takes all its behaviour from
 * UsersRelatedToPostListContentBuilderImpl and only supplies, as injected overrides, the user-info
 * preferences and the command builder.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder
import javax.inject.Inject

class UsersLikedPostContentBuilderImpl @Inject constructor(
    override val userInfoSharedPreferences: UserInfoSharedPreferences,
    override val userRelatedToPostCommandsBuilder: UserRelatedToPostCommandsBuilder
) : UsersRelatedToPostListContentBuilderImpl(), UsersLikedPostListContentBuilder
