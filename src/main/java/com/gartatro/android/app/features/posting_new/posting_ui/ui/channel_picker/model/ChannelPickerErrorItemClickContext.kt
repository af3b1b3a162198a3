/*
 * Data-free event context singleton for clicks on the picker's error item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.app.common.ViewEventContext

object ChannelPickerErrorItemClickContext : ViewEventContext
