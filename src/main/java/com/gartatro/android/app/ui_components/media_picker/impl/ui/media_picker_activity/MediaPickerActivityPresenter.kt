/*
 * Presenter contract for the picker activity, bound to MediaPickerActivityView through
 * GenericPresenter.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity

import com.gartatro.android.common.generic.GenericPresenter

interface MediaPickerActivityPresenter : GenericPresenter<MediaPickerActivityView>
