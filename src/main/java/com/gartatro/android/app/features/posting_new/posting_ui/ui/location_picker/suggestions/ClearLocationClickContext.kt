/*
 * Singleton view event sent when the user asks to clear the chosen location.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

import com.gartatro.android.app.common.ViewEventContext

object ClearLocationClickContext : ViewEventContext
