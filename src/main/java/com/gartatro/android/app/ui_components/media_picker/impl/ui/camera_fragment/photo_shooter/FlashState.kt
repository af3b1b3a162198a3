/*
 * Flash states published to the camera UI; FLASH_DISABLED marks the front camera, which has no
 * flash.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter

enum class FlashState {
    FLASH_ON,
    FLASH_OFF,
    FLASH_DISABLED
}
