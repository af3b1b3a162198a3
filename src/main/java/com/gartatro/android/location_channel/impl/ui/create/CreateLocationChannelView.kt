/*
 * View contract whose only addition to the generic view is a way for the presenter to close it.
 */
package com.gartatro.android.location_channel.impl.ui.create

import com.gartatro.android.common.generic.GenericView

interface CreateLocationChannelView : GenericView {
    fun close()
}
