/*
 * Top-level DEFAULT_MUTE, a MediaEffect.SoundVolume built with false.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

val DEFAULT_MUTE = MediaEffect.SoundVolume(false)
