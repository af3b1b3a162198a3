/*
 * Event context with no data, sent when the See all button is tapped.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.common.ViewEventContext

class MoreFromSeeAllClickContext : ViewEventContext
