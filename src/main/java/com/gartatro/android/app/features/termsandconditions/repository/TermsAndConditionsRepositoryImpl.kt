/*
 * Fetches the terms text through a keyed Repository whose key is the URL itself. The PDF is handed
 * to the system DownloadManager. The download path parses a fixed URL and titles the request. It
 * then uses the last path segment as both the file name in public Downloads and the emitted value,
 * and enqueues the request. The DownloadManager is looked up lazily from the application context
 * on first use.
 */
package com.gartatro.android.app.features.termsandconditions.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.gartatro.android.app.features.termsandconditions.api.TermsAndConditionsAPI
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core.generic.repository.Repository
import io.reactivex.Single
import java.net.URI
import javax.inject.Inject

class TermsAndConditionsRepositoryImpl @Inject constructor(
        private val api: TermsAndConditionsAPI,
        contextProvider: AppContextProvider
) : TermsAndConditionsRepository {

    /**
     * The String key goes straight to api.getContent, so callers must pass a full URL as the key.
     */
    private val getContentRepository = object : Repository<String, String, String>() {
        override fun apiRequest(key: String): Single<String> = api.getContent(key)
    }

    /**
     * Nullable because getSystemService may return null. It is resolved once and reused by later
     * downloads.
     */
    private val manager: DownloadManager? by lazy {
        contextProvider.appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
    }

    /**
     * The URL is both the repository key and the URL fetched. When gartatro.api.base_url is set,
     * the same path is fetched from that server's root.
     */
    override fun getTermsAndConditionsContent(): Single<String> = getContentRepository.request(
        System.getProperty("gartatro.api.base_url")?.let { URI(it).resolve(URI(RAWGITHUB_URL).path).toString() } ?: RAWGITHUB_URL
    )

    override fun downloadTermsAndConditionsPdf(title: String): Single<String> {
        // Single.create runs this block on every subscription, so each subscribe enqueues another
        // download.
        return Single.create<String> {
            val uri = Uri.parse(MLVN_URL)
            val request = DownloadManager.Request(uri)

            request.setTitle(title)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // For MLVN_URL the last segment is en.pdf, so the file is saved as Downloads/en.pdf
            // and "en.pdf" is emitted.
            val fileName = uri.lastPathSegment

            if (fileName == null) {
                it.onError(IllegalArgumentException("File name can not be null"))
            } else {
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

                val downloadManager = manager

                if (downloadManager == null) {
                    it.onError(IllegalStateException("Can not get download manager"))
                } else {
                    // Success is signalled as soon as the request is enqueued, not when the
                    // download finishes. Completion is shown only by the system notification set
                    // above.
                    downloadManager.enqueue(request)
                    it.onSuccess(fileName)
                }
            }
        }
    }

    companion object {
        private const val RAWGITHUB_URL = "https://media.example/static/privacy-policy/l10n/en.md"
        private const val MLVN_URL = "https://media.example/static/privacy-policy/l10n/en.pdf"
    }
}
