/*
 * Public scope annotation, usable outside this Kotlin module, unlike RootScope. Dagger caches its
 * bindings once per component that carries it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class SharePostScope
