/*
 * Declares Dagger @Binds mappings from the comments feature's interfaces to the classes that
 * implement them, and PostCommentsComponent lists it as a module. Each abstract method has no
 * body: Dagger takes its parameter type as the implementation to build and its return type as the
 * key that injection sites and constructors ask for. Every implementation class must itself be
 * constructible by the component, for example through an @Inject constructor whose arguments come
 * from this module or from PostCommentsDependencies. A missing or duplicate key fails the build,
 * not the run.
 */
package com.gartatro.android.comments.impl.di

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.comments.impl.PostCommentsProcessorImpl
import com.gartatro.android.comments.impl.domain.CommentContentValidator
import com.gartatro.android.comments.impl.domain.CommentViewToPostCommentMapper
import com.gartatro.android.comments.impl.domain.PostCommentsContentBuilder
import com.gartatro.android.comments.impl.domain.PostCommentsDataReducer
import com.gartatro.android.comments.impl.domain.PostCommentsNavigator
import com.gartatro.android.comments.impl.domain.PostCommentsRouter
import com.gartatro.android.comments.impl.domain.SuggestionsContentBuilder
import com.gartatro.android.comments.impl.domain.impl.CommentViewToPostCommentMapperImpl
import com.gartatro.android.comments.impl.domain.impl.PostCommentsNavigatorImpl
import com.gartatro.android.comments.impl.domain.impl.PostCommentsRouterImpl
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsBottomSheetDialogMapper
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsHeaderBottomSheetItemMapper
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilder
import com.gartatro.android.comments.impl.domain.impl.actions_builder.impl.CommentsBottomSheetDialogMapperImpl
import com.gartatro.android.comments.impl.domain.impl.actions_builder.impl.PostCommentActionsBuilderImpl
import com.gartatro.android.comments.impl.domain.impl.content_builder.PostCommentsContentBuilderImpl
import com.gartatro.android.comments.impl.domain.impl.content_builder.SuggestionsContentBuilderImpl
import com.gartatro.android.comments.impl.domain.impl.data_holder.PostCommentsDataReducerImpl
import com.gartatro.android.comments.impl.domain.impl.validator.CommentContentValidatorImpl
import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditPresenter
import com.gartatro.android.comments.impl.ui.comment_editor.presenter.CommentEditPresenterImpl
import com.gartatro.android.comments.impl.ui.post_commnets.PostCommentsPresenter
import com.gartatro.android.comments.impl.ui.post_commnets.presenter.PostCommentsPresenterImpl
import com.gartatro.android.comments.impl.ui.tags.TagsUseCase
import com.gartatro.android.comments.impl.ui.tags.impl.TagsUseCaseImpl
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem

import dagger.Binds

import javax.inject.Singleton

@dagger.Module
internal interface PostCommentsModule {

    /**
     * Keyed on the generic type with these exact type arguments, so a request for GenericMapper
     * with other arguments will not match this binding.
     */
    @Binds
    fun provideCommentsHeaderBottomSheetItemMapper(
        commentsHeaderBottomSheetItemMapper: CommentsHeaderBottomSheetItemMapper
    ): GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>

    /**
     * Unscoped, like every binding here except the processor, so the binding adds no sharing and
     * Dagger builds a fresh instance per request unless the implementation class carries its own
     * scope.
     */
    @Binds
    fun providePostCommentsContentBuilder(
        postCommentsContentBuilder: PostCommentsContentBuilderImpl
    ): PostCommentsContentBuilder

    @Binds
    fun providePostCommentsDataReducer(
        postCommentsDataReducer: PostCommentsDataReducerImpl
    ): PostCommentsDataReducer

    @Binds
    fun providePostCommentActionsBuilder(
        postCommentActionsBuilder: PostCommentActionsBuilderImpl
    ): PostCommentActionsBuilder

    @Binds
    fun provideCommentsBottomSheetDialogMapper(
        commentsBottomSheetDialogMapper: CommentsBottomSheetDialogMapperImpl
    ): CommentsBottomSheetDialogMapper

    @Binds
    fun provideSuggestionsContentBuilder(
        suggestionsContentBuilder: SuggestionsContentBuilderImpl
    ): SuggestionsContentBuilder

    /**
     * The only scoped binding: within one component instance, every consumer of
     * PostCommentsProcessor receives the same PostCommentsProcessorImpl, so state it holds is
     * shared across screens injected by that component.
     */
    @Singleton
    @Binds
    fun providePostCommentsProcessor(
        postCommentsProcessor: PostCommentsProcessorImpl
    ): PostCommentsProcessor

    @Binds
    fun provideTagsUseCase(
        tagsUseCase: TagsUseCaseImpl
    ): TagsUseCase

    /**
     * The fragment and the editor dialog each ask for their own presenter type, so the two screens
     * never receive the same presenter object through these bindings.
     */
    @Binds
    fun providePostCommentsPresenter(
        postCommentsPresenter: PostCommentsPresenterImpl
    ): PostCommentsPresenter

    @Binds
    fun provideCommentEditPresenter(
        commentEditPresenter: CommentEditPresenterImpl
    ): CommentEditPresenter

    @Binds
    fun providePostCommentsNavigator(
        postCommentsNavigator: PostCommentsNavigatorImpl
    ): PostCommentsNavigator

    /**
     * Consumers see only the GenericValidator contract over String, so a different validation rule
     * can be swapped in here without touching callers.
     */
    @Binds
    fun provideCommentContentValidator(
        commentContentValidatorImpl: CommentContentValidatorImpl
    ): CommentContentValidator

    @Binds
    fun providePostCommentsRouter(
        postCommentsRouterImpl: PostCommentsRouterImpl
    ): PostCommentsRouter

    /**
     * Binds the named mapper interface rather than the raw GenericMapper, which keeps this key
     * distinct from the header mapper binding above.
     */
    @Binds
    fun provideCommentViewToPostCommentMapper(
        commentViewToPostCommentMapper: CommentViewToPostCommentMapperImpl
    ): CommentViewToPostCommentMapper
}
