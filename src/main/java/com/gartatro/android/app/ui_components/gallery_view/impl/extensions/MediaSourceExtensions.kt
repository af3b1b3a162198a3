package com.gartatro.android.app.ui_components.gallery_view.impl.extensions

import com.gartatro.android.domain.media_processor.domain.model.MediaSource

/**
 * Typed Any so the unsupported branch can yield its exception object alongside real uris.
 */
val MediaSource.uri: Any
  get() = when (this) {
    is MediaSource.SingleImageSource -> uri.uri
    is MediaSource.SingleVideoSource -> uri.uri
    // Composite sources are not supported: the exception instance is returned, not thrown
    else -> IllegalAccessException("Does not supported yet!")
  }
