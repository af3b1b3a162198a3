/*
 * Names the post actions that the builders attach to their entries.
 */
package com.gartatro.android.app.features.home.channels.postactions

enum class PostActionId {
  EDIT_POST, DELETE_POST, REPORT_POST, COMPLAIN_POST, DISABLE_COMMENTING, ENABLE_COMMENTING,
  SHARE_POST, SHARE_TO_CHANNEL, SHARE_COPY_LINK, SHARE_LINK_VIA, SAVE_POST, REMOVE_POST_FROM_SAVED,
}
