/*
 * Kinds of channel a follow action can target: user, group or hashtag.
 */
package com.gartatro.android.app.widgets.follow

enum class ChannelType {
  USER, GROUP, HASHTAG
}
