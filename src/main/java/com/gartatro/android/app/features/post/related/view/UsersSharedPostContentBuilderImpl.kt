/*
 * Supplies the shared-post user list builder by reusing the inherited related-to-post list
 * building unchanged, with the preferences and command builder injected as its dependencies.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder
import javax.inject.Inject

internal class UsersSharedPostContentBuilderImpl @Inject constructor(

    override val userInfoSharedPreferences: UserInfoSharedPreferences,
    override val userRelatedToPostCommandsBuilder: UserRelatedToPostCommandsBuilder

) : UsersRelatedToPostListContentBuilderImpl(),

    UsersSharedPostListContentBuilder
