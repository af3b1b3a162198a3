/*
 * Lets the carousel presenter contract be used through delegation, without adding any members.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel

interface ChannelPickerCarouselPresenterDelegate : ChannelPickerCarouselPresenter
