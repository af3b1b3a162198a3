/*
 * Joins result publishing and result observing into a single interface.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

interface CaptionEditorResultBus :
    CaptionEditorResultPublisher,
    CaptionEditorResultMonitor
