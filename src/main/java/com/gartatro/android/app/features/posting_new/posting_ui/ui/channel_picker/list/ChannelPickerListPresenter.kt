/*
 * Declares the list presenter contract, combining the generic presenter lifecycle for a list view
 * with channel picking and paging callbacks.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerPresenter
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface ChannelPickerListPresenter :
        GenericPresenter<ChannelPickerListView>, ChannelPickerPresenter, DataPagerCallback
