/*
 * Merges the publishing and observing sides of picker results into one type.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

interface MediaPickerResultInteractor : MediaPickerResultPublisher, MediaPickerResultMonitor
