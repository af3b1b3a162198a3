/*
 * Analytics hooks for a post link being shared or copied, keyed by the post's key.
 */
package com.gartatro.android.app.common.posts

interface SharePostAnalyticsManager {

   fun trackPostLinkSharedEvent(postKey: String)
   fun trackPostLinkCopiedEvent(postKey: String)
}
