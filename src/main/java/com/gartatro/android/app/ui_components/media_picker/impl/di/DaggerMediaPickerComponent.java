/*
 * Assembles the media picker's object graph from one MediaPickerDependencies instance supplied
 * through Builder. The constructor runs initialize, which chains Dagger providers so that each
 * later factory receives the earlier providers it needs. Small nested Provider classes turn each
 * dependency getter into a provider that rejects null on every call. The result interactor and the
 * processor are wrapped in DoubleCheck and exist once per component; the rest come from unwrapped
 * factories. Public getters return the products of these providers, and the inject methods fill
 * fields on the activity and on two of the fragments.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di;

import android.content.Context;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerDependencies;
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessor;
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory;
import com.gartatro.android.app.ui_components.media_picker.impl.MediaPickerProcessorFactoryImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.MediaPickerProcessorImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.MediaPickerProcessorImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.data.MediaSourceRepository;
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.MediaPickerInnerModule_Companion_ProvideCameraSurfaceRendererFactory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaGalleryInteractorFactory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaGalleryInteractorFactoryImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerInteractorImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerInteractorImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerInteractorImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerResultInteractorImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerResultInteractorImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera.CameraGalleryBehaviourStrategyImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera.CameraGalleryBehaviourStrategyImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera.CameraGalleryBehaviourStrategyImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor.EditorGalleryBehaviourStrategyImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor.EditorGalleryBehaviourStrategyImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor.EditorGalleryBehaviourStrategyImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker.SelectorGalleryBehaviourStrategyImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker.SelectorGalleryBehaviourStrategyImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker.SelectorGalleryBehaviourStrategyImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.AvatarPhotoShooterImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.AvatarPhotoShooterImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter.CameraPresenterImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter.CameraPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter.CameraPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider.RecorderProviderImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider.RecorderProviderImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.view.CameraFragment;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter.MediaEditorContainerPresenterImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter.MediaEditorContainerPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter.MediaEditorContainerPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.view.MediaEditorContainerFragment;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter.MediaEditorPresenterImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter.MediaEditorPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter.MediaEditorPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.view.MediaEditorFragment;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.view.MediaEditorFragment_MembersInjector;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.presenter.MediaPickerActivityPresenterImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity_MembersInjector;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter.MediaPickerPresenterImpl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter.MediaPickerPresenterImpl_Factory;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter.MediaPickerPresenterImpl_Factory_Impl;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.view.MediaPickerFragment;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.view.MediaPickerFragment_MembersInjector;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider;
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each component owns its own graph: two components built from the same dependencies still hold
 * separate DoubleCheck singletons.
 */
public final class DaggerMediaPickerComponent implements MediaPickerComponent {
  private final DaggerMediaPickerComponent mediaPickerComponent = this;

  /**
   * Provider fields are assigned once in initialize and only read afterwards. Fields typed as a
   * concrete _Factory class are intermediate steps, each passed to the matching _Factory_Impl on
   * the next field.
   */
  private Provider<SchedulersProvider> getSchedulersProvider;

  /**
   * Wrapped in DoubleCheck, so one instance per component is shared by the processor, the picker
   * interactor factory and every activity presenter.
   */
  private Provider<MediaPickerResultInteractorImpl> mediaPickerResultInteractorImplProvider;

  private Provider<Context> getContextProvider;

  /**
   * Also DoubleCheck-wrapped, so getMediaPickerProcessor returns the same MediaPickerProcessorImpl
   * on every call to a given component.
   */
  private Provider<MediaPickerProcessorImpl> mediaPickerProcessorImplProvider;

  private Provider<MediaSourceGalleryInteractor> getMediaSourceGalleryInteractorProvider;

  /**
   * Used only as the argument that builds selectorGalleryBehaviourStrategyFactoryProvider in
   * initialize.
   */
  private SelectorGalleryBehaviourStrategyImpl_Factory selectorGalleryBehaviourStrategyImplProvider;

  private Provider<SelectorGalleryBehaviourStrategyImpl.Factory> selectorGalleryBehaviourStrategyFactoryProvider;

  private EditorGalleryBehaviourStrategyImpl_Factory editorGalleryBehaviourStrategyImplProvider;

  private Provider<EditorGalleryBehaviourStrategyImpl.Factory> editorGalleryBehaviourStrategyFactoryProvider;

  private CameraGalleryBehaviourStrategyImpl_Factory cameraGalleryBehaviourStrategyImplProvider;

  private Provider<CameraGalleryBehaviourStrategyImpl.Factory> cameraGalleryBehaviourStrategyFactoryProvider;

  private Provider<MediaProcessor> getMediaProcessorProvider;

  private Provider<MediaResultFileProvider> getMediaResultFileProvider;

  private MediaPickerInteractorImpl_Factory mediaPickerInteractorImplProvider;

  private Provider<MediaPickerInteractorImpl.Factory> mediaPickerInteractorFactoryProvider;

  private MediaPickerPresenterImpl_Factory mediaPickerPresenterImplProvider;

  private Provider<MediaPickerPresenterImpl.Factory> mediaPickerPresenterFactoryProvider;

  private MediaEditorPresenterImpl_Factory mediaEditorPresenterImplProvider;

  private Provider<MediaEditorPresenterImpl.Factory> mediaEditorPresenterFactoryProvider;

  private Provider<MediaSourceRepository> getMediaSourceRepositoryProvider;

  private MediaEditorContainerPresenterImpl_Factory mediaEditorContainerPresenterImplProvider;

  private Provider<MediaEditorContainerPresenterImpl.Factory> mediaEditorContainerPresenterFactoryProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the result interactor, so the component itself keeps no
   * single instance of it.
   */
  private Provider<RecorderProviderImpl> recorderProviderImplProvider;

  private Provider<AvatarPhotoShooterImpl> avatarPhotoShooterImplProvider;

  private CameraPresenterImpl_Factory cameraPresenterImplProvider;

  private Provider<CameraPresenterImpl.Factory> cameraPresenterFactoryProvider;

  /**
   * Read directly by the activity presenter builder and the fragment injectors, which fetch values
   * here instead of going through a provider field.
   */
  private final MediaPickerDependencies mediaPickerDependencies;

  /**
   * Private, so instances come only from Builder.build, which has already checked the dependencies
   * are non-null. The field is assigned before initialize; initialize itself works from the
   * parameter.
   */
  private DaggerMediaPickerComponent(MediaPickerDependencies mediaPickerDependenciesParam) {
    this.mediaPickerDependencies = mediaPickerDependenciesParam;
    initialize(mediaPickerDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so each injected activity gets its own presenter, while
   * all of them share the single scoped result interactor. The schedulers come straight from the
   * dependencies, and a null there throws NullPointerException at this point.
   */
  private MediaPickerActivityPresenterImpl mediaPickerActivityPresenterImpl() {
    return new MediaPickerActivityPresenterImpl(
        mediaPickerResultInteractorImplProvider.get(),
        Preconditions.checkNotNullFromComponent(
            mediaPickerDependencies.getSchedulersProvider()));
  }

  /**
   * The unchecked warnings come from the raw Provider casts below. Generics are invariant, so a
   * Provider<MediaPickerResultInteractorImpl> is not a Provider<MediaPickerResultInteractor>, the
   * type that MediaPickerProcessorImpl_Factory.create declares.
   */
  @SuppressWarnings("unchecked")
  private void initialize(MediaPickerDependencies mediaPickerDependenciesParam) {
    // Order matters here: each create call captures a provider field's current value, so a field
    // must be assigned before any line that passes it on. Moving this line below the next
    // statement would hand null to the result interactor factory.
    this.getSchedulersProvider =
        new SchedulersProviderProvider(mediaPickerDependenciesParam);
    // DoubleCheck caches the first instance it makes, so every later get returns that same object,
    // whichever consumer calls it.
    this.mediaPickerResultInteractorImplProvider =
        DoubleCheck.provider(MediaPickerResultInteractorImpl_Factory.create(getSchedulersProvider));
    this.getContextProvider = new ContextProvider(mediaPickerDependenciesParam);
    // The raw cast lets the Impl-typed provider stand in for the interface-typed parameter. At
    // runtime it still yields the same scoped result interactor.
    this.mediaPickerProcessorImplProvider =
        DoubleCheck.provider(
            MediaPickerProcessorImpl_Factory.create(
                (Provider) mediaPickerResultInteractorImplProvider, getContextProvider));
    this.getMediaSourceGalleryInteractorProvider
        = new MediaSourceGalleryInteractorProvider(mediaPickerDependenciesParam);
    this.selectorGalleryBehaviourStrategyImplProvider =
        SelectorGalleryBehaviourStrategyImpl_Factory.create(
            getMediaSourceGalleryInteractorProvider);
    this.selectorGalleryBehaviourStrategyFactoryProvider =
        SelectorGalleryBehaviourStrategyImpl_Factory_Impl.create(
            selectorGalleryBehaviourStrategyImplProvider);
    // The editor and camera strategy factories are created with no providers at all, unlike the
    // selector, which takes the gallery interactor adapter.
    this.editorGalleryBehaviourStrategyImplProvider =
        EditorGalleryBehaviourStrategyImpl_Factory.create();
    this.editorGalleryBehaviourStrategyFactoryProvider =
        EditorGalleryBehaviourStrategyImpl_Factory_Impl.create(
            editorGalleryBehaviourStrategyImplProvider);
    this.cameraGalleryBehaviourStrategyImplProvider =
        CameraGalleryBehaviourStrategyImpl_Factory.create();
    this.cameraGalleryBehaviourStrategyFactoryProvider =
        CameraGalleryBehaviourStrategyImpl_Factory_Impl.create(
            cameraGalleryBehaviourStrategyImplProvider);
    this.getMediaProcessorProvider = new MediaProcessorProvider(mediaPickerDependenciesParam);
    this.getMediaResultFileProvider = new MediaResultFileProviderProvider(mediaPickerDependenciesParam);
    // Gets the same DoubleCheck result interactor as the processor, plus adapters for the media
    // processor and the result file provider taken from the dependencies.
    this.mediaPickerInteractorImplProvider =
        MediaPickerInteractorImpl_Factory.create(
            (Provider) mediaPickerResultInteractorImplProvider,
                getMediaProcessorProvider,
                getMediaResultFileProvider
        );
    this.mediaPickerInteractorFactoryProvider =
        MediaPickerInteractorImpl_Factory_Impl.create(mediaPickerInteractorImplProvider);
    // The picker and editor presenter factories each take only the schedulers provider.
    this.mediaPickerPresenterImplProvider =
        MediaPickerPresenterImpl_Factory.create(getSchedulersProvider);
    this.mediaPickerPresenterFactoryProvider =
        MediaPickerPresenterImpl_Factory_Impl.create(mediaPickerPresenterImplProvider);
    this.mediaEditorPresenterImplProvider =
        MediaEditorPresenterImpl_Factory.create(getSchedulersProvider);
    this.mediaEditorPresenterFactoryProvider =
        MediaEditorPresenterImpl_Factory_Impl.create(mediaEditorPresenterImplProvider);
    this.getMediaSourceRepositoryProvider =
        new MediaSourceRepositoryProvider(mediaPickerDependenciesParam);
    // The container presenter also needs the media source repository, so its adapter must be
    // assigned on the line above first.
    this.mediaEditorContainerPresenterImplProvider =
        MediaEditorContainerPresenterImpl_Factory.create(
            getSchedulersProvider, getMediaSourceRepositoryProvider);
    this.mediaEditorContainerPresenterFactoryProvider =
        MediaEditorContainerPresenterImpl_Factory_Impl.create(
            mediaEditorContainerPresenterImplProvider);
    // The camera surface renderer factory is created inline and not kept in a field, since nothing
    // else in this component uses it.
    this.recorderProviderImplProvider =
        RecorderProviderImpl_Factory.create(
            MediaPickerInnerModule_Companion_ProvideCameraSurfaceRendererFactory.create());
    // Reuses getMediaResultFileProvider, the adapter also given to the picker interactor. The raw
    // cast again widens an Impl-typed provider.
    this.avatarPhotoShooterImplProvider =
        AvatarPhotoShooterImpl_Factory.create((Provider) recorderProviderImplProvider, getMediaResultFileProvider);
    // Built from the photo shooter provider just assigned, so the recorder, shooter and presenter
    // lines must stay in this order.
    this.cameraPresenterImplProvider =
        CameraPresenterImpl_Factory.create(
            (Provider) avatarPhotoShooterImplProvider, getSchedulersProvider);
    this.cameraPresenterFactoryProvider =
        CameraPresenterImpl_Factory_Impl.create(cameraPresenterImplProvider);
  }

  @Override
  public MediaGalleryInteractorFactory getMediaGalleryInteractorFactory() {
    return new MediaGalleryInteractorFactoryImpl();
  }

  @Override
  public MediaPickerProcessorFactory getProcessorFactory() {
    return new MediaPickerProcessorFactoryImpl();
  }

  @Override
  public void inject(MediaPickerFragment mediaPickerFragment) {
    injectMediaPickerFragment(mediaPickerFragment);
  }

  @Override
  public void inject(MediaPickerActivity mediaPickerActivity) {
    injectMediaPickerActivity(mediaPickerActivity);
  }

  @Override
  public void inject(MediaEditorFragment mediaEditorFragment) {
    injectMediaEditorFragment(mediaEditorFragment);
  }

  @Override
  public void inject(MediaEditorContainerFragment mediaEditorContainerFragment) {
  }

  @Override
  public void inject(CameraFragment cameraFragment) {
  }

  @Override
  public MediaPickerProcessor getMediaPickerProcessor() {
    return mediaPickerProcessorImplProvider.get();
  }

  @Override
  public SelectorGalleryBehaviourStrategyImpl.Factory getSelectorGalleryBehaviourStrategyFactory() {
    return selectorGalleryBehaviourStrategyFactoryProvider.get();
  }

  @Override
  public EditorGalleryBehaviourStrategyImpl.Factory getEditorGalleryBehaviourStrategyFactory() {
    return editorGalleryBehaviourStrategyFactoryProvider.get();
  }

  @Override
  public CameraGalleryBehaviourStrategyImpl.Factory getCameraGalleryBehaviourStrategyFactory() {
    return cameraGalleryBehaviourStrategyFactoryProvider.get();
  }

  @Override
  public MediaPickerInteractorImpl.Factory getMediaPickerInteractorFactory() {
    return mediaPickerInteractorFactoryProvider.get();
  }

  @Override
  public MediaPickerPresenterImpl.Factory getMediaPickerPresenterFactory() {
    return mediaPickerPresenterFactoryProvider.get();
  }

  @Override
  public MediaEditorPresenterImpl.Factory getMediaEditorPresenterFactory() {
    return mediaEditorPresenterFactoryProvider.get();
  }

  @Override
  public MediaEditorContainerPresenterImpl.Factory getMediaEditorContainerPresenterFactory() {
    return mediaEditorContainerPresenterFactoryProvider.get();
  }

  @Override
  public CameraPresenterImpl.Factory getCameraPresenterFactory() {
    return cameraPresenterFactoryProvider.get();
  }

  /**
   * Fetches the gallery fragment creator from the dependencies at each injection. If that getter
   * returns null, NullPointerException is thrown before the fragment's field is set.
   */
  private MediaPickerFragment injectMediaPickerFragment(MediaPickerFragment instance) {
    MediaPickerFragment_MembersInjector.injectGalleryFragmentCreator(
        instance,
        Preconditions.checkNotNullFromComponent(
            mediaPickerDependencies.getGalleryFragmentCreator()));
    return instance;
  }

  private MediaPickerActivity injectMediaPickerActivity(MediaPickerActivity instance) {
    // Gives the activity a newly built presenter; see mediaPickerActivityPresenterImpl for what is
    // shared.
    MediaPickerActivity_MembersInjector.injectMediaPickerActivityPresenter(
        instance, mediaPickerActivityPresenterImpl());
    return instance;
  }

  private MediaEditorFragment injectMediaEditorFragment(MediaEditorFragment instance) {
    // Same rule as the picker fragment: the creator is fetched per injection and must be non-null.
    MediaEditorFragment_MembersInjector.injectGalleryFragmentCreator(
        instance,
        Preconditions.checkNotNullFromComponent(
            mediaPickerDependencies.getGalleryFragmentCreator()));
    return instance;
  }

  /**
   * Adapter from a dependency getter to a Provider. It stores nothing but the dependencies, so
   * each get calls the getter again, and a null result throws NullPointerException.
   */
  private static final class SchedulersProviderProvider implements Provider<SchedulersProvider> {
    private final MediaPickerDependencies mediaPickerDependencies;

    SchedulersProviderProvider(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = mediaPickerDependencies;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(mediaPickerDependencies.getSchedulersProvider());
    }
  }

  /**
   * Same adapter pattern, for the Android Context consumed by the processor factory.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final MediaPickerDependencies mediaPickerDependencies;

    ContextProvider(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = mediaPickerDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mediaPickerDependencies.getContext());
    }
  }

  /**
   * Adapter feeding the selector gallery strategy factory.
   */
  private static final class MediaSourceGalleryInteractorProvider
      implements Provider<MediaSourceGalleryInteractor> {
    private final MediaPickerDependencies mediaPickerDependencies;

    MediaSourceGalleryInteractorProvider(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = mediaPickerDependencies;
    }

    @Override
    public MediaSourceGalleryInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          mediaPickerDependencies.getMediaSourceGalleryInteractor());
    }
  }

  /**
   * Adapter feeding the picker interactor factory.
   */
  private static final class MediaProcessorProvider implements Provider<MediaProcessor> {
    private final MediaPickerDependencies mediaPickerDependencies;

    MediaProcessorProvider(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = mediaPickerDependencies;
    }

    @Override
    public MediaProcessor get() {
      return Preconditions.checkNotNullFromComponent(mediaPickerDependencies.getMediaProcessor());
    }
  }

  /**
   * Adapter shared by the picker interactor and the avatar photo shooter factories.
   */
  private static final class MediaResultFileProviderProvider implements Provider<MediaResultFileProvider> {
    private final MediaPickerDependencies mediaPickerDependencies;

    MediaResultFileProviderProvider(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = mediaPickerDependencies;
    }

    @Override
    public MediaResultFileProvider get() {
      return Preconditions.checkNotNullFromComponent(
          mediaPickerDependencies.getMediaResultFileProvider());
    }
  }

  /**
   * Adapter feeding the editor container presenter factory.
   */
  private static final class MediaSourceRepositoryProvider implements Provider<MediaSourceRepository>{
    private final MediaPickerDependencies mediaPickerDependencies;

    MediaSourceRepositoryProvider(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = mediaPickerDependencies;
    }

    @Override
    public MediaSourceRepository get() {
      return Preconditions.checkNotNullFromComponent(
          mediaPickerDependencies.getMediaSourceRepository());
    }
  }

  /**
   * The only public way to obtain a component; the dependencies are its sole required input.
   */
  public static final class Builder {
    private MediaPickerDependencies mediaPickerDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException. Calling it again replaces the earlier value.
     */
    public Builder mediaPickerDependencies(MediaPickerDependencies mediaPickerDependencies) {
      this.mediaPickerDependencies = Preconditions.checkNotNull(mediaPickerDependencies);
      return this;
    }

    public MediaPickerComponent build() {
      // Throws IllegalStateException if mediaPickerDependencies was never set, so build cannot
      // produce a component without dependencies.
      Preconditions.checkBuilderRequirement(mediaPickerDependencies, MediaPickerDependencies.class);
      return new DaggerMediaPickerComponent(mediaPickerDependencies);
    }
  }
}
