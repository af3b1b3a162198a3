/*
 * Chooses the screen title for checking versus changing a password.
 */
package com.gartatro.android.app.features.password.checkpassword

enum class LaunchType {
    CHECK_PASSWORD,
    CHANGE_PASSWORD;
}
