/*
 * Wraps a PostDataView as the context data of a notification story post.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView

data class NotificationStoryPostData(val postDataView: PostDataView)
