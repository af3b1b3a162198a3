/*
 * Empty marker event sent when the own profile avatar is tapped.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.common.ViewEventContext

class OwnImageAndNameAvatarClicked : ViewEventContext
