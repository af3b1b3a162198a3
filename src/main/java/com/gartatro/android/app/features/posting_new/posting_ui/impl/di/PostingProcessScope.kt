package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Scope is used for [com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PostingProcessScope
