/*
 * View event carrying a GroupChannelKey, the argument onShowUserGroupProfile takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.GroupChannelKey

data class OnShowUserGroupProfile(val userGroupKey: GroupChannelKey) : ViewEventContext
