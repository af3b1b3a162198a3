/*
 * Scope annotation: Dagger creates its bindings once per component annotated with it. It has
 * runtime retention, as javax.inject.Scope expects.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class RootScope
