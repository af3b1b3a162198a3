/*
 * View contract of the picker activity; the presenter calls close to dismiss the whole picker.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity

import com.gartatro.android.common.generic.GenericView

interface MediaPickerActivityView : GenericView {
    fun close()
}
