/*
 * Gives the generic DataPager a channel picker specific type.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.data_pager.DataPager

interface ChannelPickerDataPager : DataPager
