/*
 * Presenter contract binding the generic presenter type to the fullscreen video view.
 */
package com.gartatro.android.app.common.fullscreen_video

import com.gartatro.android.common.generic.GenericPresenter

interface DefaultFullscreenVideoPresenter : GenericPresenter<DefaultFullscreenVideoView>
