/*
 * Event sent when the add-members button in the only-you row is tapped.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import com.gartatro.android.app.common.ViewEventContext

internal class OnlyYouGroupMemberItemAddMembersClick : ViewEventContext
