package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

/**
 * Created once and private to this file, so every use here shares the same sound-volume effect
 * instance.
 */
private val DEFAULT_MUTE = MediaEffect.SoundVolume(false)
