/*
 * Builds the posting service's dependency set from the application object and four feature APIs.
 * The factory is a plain function type whose first parameter is the holder, so Kotlin accepts it
 * where PostingServiceDependencyHolder expects a block with that holder as receiver. Each invoke
 * call creates a fresh anonymous object whose properties are initialised eagerly, so the
 * repositories, the cache-directory manager and the analytics wrappers are all built at that
 * moment. Cache files live in a posting folder inside the app cache directory, split into
 * subdirectories the caller chooses.
 */
package com.gartatro.android.app.application

import android.net.Uri
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.posting_new.analytics.PostingProcessServiceAnalyticManagerImpl
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceDependencies
import com.gartatro.android.app.features.posting_new.posting_service.data.AppStateMonitor
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingDirectoryManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository
import com.gartatro.android.app.features.posting_new.repository.PostingNetworkRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.PostingServiceDbRepositoryImpl
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProviderImpl
import com.gartatro.android.common.media.MediaMetaDataUtils
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.domain.media_processing2.MediaProcessingApi
import com.gartatro.android.domain.media_processor.domain.MediaProcessor

import java.io.File
import java.io.IOException

internal class PostingServiceDependenciesFactory(
    private val mobile: GartatroApplicationMobile,
) : (
    BaseDependencyHolder<PostingServiceDependencies>,
    MediaProcessingApi,
    CommonUtilsApi,
    AnalyticsApi,
    CoreApi,
) -> PostingServiceDependencies {
    /**
     * Returns a new anonymous implementation and keeps nothing between calls, so two invoke calls
     * give two separate dependency sets with their own repository instances.
     */
    override fun invoke(
        holder: BaseDependencyHolder<PostingServiceDependencies>,
        mediaProcessingApi: MediaProcessingApi,
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        coreApi: CoreApi
    ) = object : PostingServiceDependencies {
        override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = holder

        override val appContextProvider: AppContextProviderImpl = mobile.appContextProvider

        override val mediaProcessor: MediaProcessor = mediaProcessingApi.getMediaProcessor()

        // Both methods resolve the same path, cacheDir/posting/subDir, so clearFiles with a given
        // subDir removes every file that createCacheFile made under it.
        override val postingDirectoryManager: PostingDirectoryManager = object : PostingDirectoryManager {
            private val postingSubDirName = "posting"

            override fun createCacheFile(subDir: String, extension: String): File {
                val subDirFile = File(
                    File(mobile.cacheDir, postingSubDirName),
                    subDir,
                )
                // The mkdirs result is ignored because it returns false when the folder already
                // exists, the usual case after the first file; if creation really fails,
                // createTempFile below throws IOException.
                subDirFile.mkdirs()

                // Creates a new, empty, uniquely named file such as post_<random>.jpg; the
                // extension is appended as given, so callers must include the leading dot.
                return File.createTempFile(
                    "post_",
                    extension,
                    subDirFile
                )
            }

            // Deletes the subDir folder together with everything inside it; the boolean result is
            // discarded, so a partial delete goes unnoticed, and the next createCacheFile
            // recreates the folder.
            override fun clearFiles(subDir: String) {
                File(
                    File(mobile.cacheDir, postingSubDirName),
                    subDir,
                ).deleteRecursively()
            }
        }

        // The database repository gets its own wrapper around the shared schedulers, separate from
        // the one built for the network repository below.
        override val postingServiceDbRepository: PostingServiceDbRepository = PostingServiceDbRepositoryImpl(
            db = GartaTroAppDataBase.Factory.instance,
            schedulersProvider = GartatroApplicationMobileSchedulersProviderImpl(commonUtilsApi.schedulersProvider),
        )

        override val postingNetworkRepository: PostingNetworkRepository = PostingNetworkRepositoryImpl(
            applicationContextProvider = mobile.appContextProvider,
            postsApi = PostsAPI.Factory.instance(),
            mediaAPI = MediaAPI.Factory.instance(),
            schedulersProvider = GartatroApplicationMobileSchedulersProviderImpl(commonUtilsApi.schedulersProvider),
        )

        // Unlike the repositories, the service itself receives the shared schedulers without the
        // application wrapper.
        override val schedulerProvider: SchedulersProvider = commonUtilsApi.schedulersProvider

        // Adapts the common media storage manager to the narrower interface the posting service
        // needs.
        override val mediaStorageRepository: PostingServiceMediaStorageRepository = object : PostingServiceMediaStorageRepository {
            private val mediaStorageManager = commonUtilsApi.mediaStorageManager2

            @Throws(IOException::class)
            override fun saveToGallery(mediaUri: Uri) {
                // The second argument is passed as null; an IOException from the manager reaches
                // the caller, as the annotation declares.
                mediaStorageManager.saveMediaToGallery(mediaUri, null)
            }
        }

        override val mediaMetaDataUtils: MediaMetaDataUtils = commonUtilsApi.mediaMetaDataUtils

        override val analyticsManager: AnalyticsManager = analyticsApi.getAnalyticsManager()

        override val appStateMonitor: AppStateMonitor = AppStateMonitorImpl(coreApi)

        // Asks analyticsApi for the analytics manager again instead of reusing the
        // analyticsManager property, and reads user info through a new preferences wrapper built
        // on the application context.
        override val postingProcessServiceAnalyticManager: PostingProcessServiceAnalyticManager = PostingProcessServiceAnalyticManagerImpl(
            analyticsManager = analyticsApi.getAnalyticsManager(),
            userInfoSharedPreferences = UserInfoSharedPreferencesImpl(appContextProvider = mobile.appContextProvider),
        )
    }
}
