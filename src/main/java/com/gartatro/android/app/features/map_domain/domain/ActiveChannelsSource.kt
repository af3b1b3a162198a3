package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines

/**
 * Модель данных для работы с каналами, где идет активность
 */

interface ActiveChannelsSource {
    /**
     * dataPager loads the pages, and dataHolder keeps the channel list and takes
     * ActiveChannelDataChange edits.
     */
    val dataPager: DataPagerCoroutines
    val dataHolder: DataHolderCoroutines<List<ActiveChannel>, ActiveChannelDataChange>
}
