/*
 * Combines the publish and observe sides of the media library result channel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

interface GalleryResultBus:
    GalleryResultPublisher,
    GalleryResultMonitor
