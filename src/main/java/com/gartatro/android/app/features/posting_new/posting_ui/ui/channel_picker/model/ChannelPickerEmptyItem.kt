/*
 * Data-free singleton grid item, distinct from the error and progress items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.common.flexgrid.FlexGridItem

object ChannelPickerEmptyItem : FlexGridItem()
