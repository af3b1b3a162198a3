/*
 * Assembles, for one post key, the chain that holds and refreshes that post. create builds a
 * key-bound monitor and a fresh publisher, then wraps them in a SinglePostDataStateManager. It
 * hands that manager to DataHolderFactory as the state monitor, along with the shared reducer and
 * mediator. The resulting holder is then wrapped in a SinglePostSourceUpdaterImpl, which also gets
 * the same publisher and the repository.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.PostDataMediator
import com.gartatro.android.app.features.post.data_holder.SinglePostDataReducer
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitor
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitorFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisherFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceUpdater
import com.gartatro.android.data_holder.impl.DataHolderFactory
import javax.inject.Inject

class SinglePostSourceFactoryImpl @Inject constructor(
    private val singlePostDataReducer: SinglePostDataReducer,
    private val singlePostDataMediator: PostDataMediator,
    private val singlePostDataStateMonitorFactory: SinglePostDataStateMonitorFactory,
    private val singlePostDataStatePublisherFactory: SinglePostDataStatePublisherFactory,
    private val singlePostRepository: SinglePostRepository
) : SinglePostSourceFactory {
    /**
     * Each call builds a new monitor, publisher, manager and holder, while the reducer, mediator
     * and repository are shared by every chain this factory creates.
     */
    override fun create(postKey: String): SinglePostSourceUpdater = createSinglePostSource(
        postKey = postKey,
        singlePostDataStateMonitor = singlePostDataStateMonitorFactory.create(postKey),
        singlePostDataStatePublisher = singlePostDataStatePublisherFactory.create()
    )

    /**
     * The updater is given the plain publisher, not the manager, so its writes skip the manager's
     * publish and never push into the manager's in-memory subject; the manager sees them only if
     * the monitor's database stream emits them.
     */
    private fun createSinglePostSource(
        postKey: String,
        singlePostDataStateMonitor: SinglePostDataStateMonitor,
        singlePostDataStatePublisher: SinglePostDataStatePublisher
    ) = SinglePostDataStateManager(
        singlePostDataStatePublisher = singlePostDataStatePublisher,
        singlePostDataStateMonitor = singlePostDataStateMonitor
    ).let { postDataStateManager ->
        DataHolderFactory.createDataHolder(
            dataReducer = singlePostDataReducer,
            dataMediator = singlePostDataMediator,
            dataStateMonitor = postDataStateManager
        ).let { dataHolder ->
            SinglePostSourceUpdaterImpl(
                postKey = postKey,
                dataHolder = dataHolder,
                singlePostDataStatePublisher = singlePostDataStatePublisher,
                singlePostRepository = singlePostRepository
            )
        }
    }
}
