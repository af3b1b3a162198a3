/*
 * The two modes, VERIFY and RECOVERY, in which the confirm-identity flow can start.
 */
package com.gartatro.android.app.features.identity.confirmidentity.models

enum class LaunchType {
    VERIFY, RECOVERY
}
