/*
 * View contract for the media editor, adding nothing beyond GenericView.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment

import com.gartatro.android.common.generic.GenericView

internal interface MediaEditorView : GenericView
