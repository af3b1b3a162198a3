/*
 * Event context with no data, sent when the user name in the header is tapped.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.common.ViewEventContext

class MoreFromUserNameClickContext : ViewEventContext
