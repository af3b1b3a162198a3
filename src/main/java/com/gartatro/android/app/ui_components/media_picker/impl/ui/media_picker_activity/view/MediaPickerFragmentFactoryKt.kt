/*
 * Placeholder fragment class name that MediaPickerFragmentFactory replaces with the configured
 * picker fragment.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view

const val MAIN_FRAGMENT_NAME_PLACEHOLDER = "com.gartatro.android.app.ui_components.media_picker.MainFragmentName"
