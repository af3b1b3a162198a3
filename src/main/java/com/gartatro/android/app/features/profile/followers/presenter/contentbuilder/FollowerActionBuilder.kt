/*
 * Narrows the generic actions builder to foreign users, the type each follower row's actions are
 * built from.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder

import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.common.generic.GenericActionsBuilder

interface FollowerActionBuilder : GenericActionsBuilder<ForeignUser>
