/*
 * Validates caption text by narrowing the generic validator to String input.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

import com.gartatro.android.core_new.domain.validator.GenericValidator

interface CaptionContentValidator : GenericValidator<String>
