/*
 * Names a String GenericValidator so the module can bind one implementation.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.core_new.domain.validator.GenericValidator

interface CommentContentValidator : GenericValidator<String>
