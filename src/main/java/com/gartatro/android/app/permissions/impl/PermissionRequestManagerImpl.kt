/*
 * Decides Android runtime permission results through RxPermissions and returns them as
 * Maybe<Boolean>. A call to requestPermissions builds a PermissionRequest. When the caller
 * subscribes, addRequest hands that request's check to the shared sequence. The outcome is pushed
 * into requestResults, tagged with its request, and the caller's Maybe picks out its own pair.
 * Denied permission names are cached in deniedPermissions between requests, and onDispose clears
 * all subscriptions when the owning lifecycle is destroyed.
 */
package com.gartatro.android.app.permissions.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.SequenceObservable
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class PermissionRequestManagerImpl : LifecycleObserver, PermissionRequestManager {
    /**
     * Invoked last in onDispose, after subscriptions are cleared and the observer is removed.
     */
    var onDisposeCallback: (() -> Unit)? = null
    /**
     * Holds names whose most recent request did not end GRANTED. updatePermissionCache adds them
     * on any other result and removes them on GRANTED.
     */
    private val deniedPermissions: MutableSet<String> = mutableSetOf()
    /**
     * Fed by init from sequence, so it carries the results of all requests without saying which
     * request each belongs to.
     */
    internal val permissionRequestsStatus: PublishSubject<PermissionRequestResult> = PublishSubject.create()
    /**
     * Each result paired with the request that produced it. Replayed, because with synchronous
     * schedulers a request finishes before its caller has subscribed.
     */
    private val requestResults: ReplaySubject<Pair<PermissionRequest, PermissionRequestResult>> = ReplaySubject.createWithSize(16)
    /**
     * Holds the subscriptions of sequence and of the forwarding set up in init, and onDispose
     * clears it.
     */
    private val disposable = CompositeDisposable()
    private val sequence = SequenceObservable<PermissionRequestResult>(
        disposable,
        AndroidSchedulers.mainThread(),
        AndroidSchedulers.mainThread())

    /**
     * Forwards everything sequence emits, including a terminal error, into
     * permissionRequestsStatus on the main thread.
     */
    init {
        sequence.observe()
            .execute(
                AndroidSchedulers.mainThread(),
                AndroidSchedulers.mainThread(),
                disposable,
                onNext = permissionRequestsStatus::onNext,
                onError = permissionRequestsStatus::onError)
    }

    /**
     * Set by exactly one of the two constructors. Only the weak reference matching that
     * constructor is non-null, which onDispose uses to detach from the right lifecycle.
     */
    private val rxPermissions: RxPermissions
    private var fragmentWeakReference: WeakReference<Fragment>? = null
    private var activityWeakReference: WeakReference<FragmentActivity>? = null

    constructor(fragment: Fragment) {
        rxPermissions = RxPermissions(fragment)
        fragmentWeakReference = WeakReference(fragment)
    }

    constructor(activity: FragmentActivity) {
        rxPermissions = RxPermissions(activity)
        activityWeakReference = WeakReference(activity)
    }

    /**
     * doOnSuccess records the result in requestResults before it flows on through sequence, so the
     * caller's identity filter can find it.
     */
    private fun addRequest(permissionRequest: PermissionRequest) {
        sequence.add(requestPermissionsInternal(permissionRequest)
            .doOnSuccess { requestResults.onNext(permissionRequest to it) }
            .toObservable())
    }

    override fun requestPermissions(permissions: Array<String>, force: Boolean): Maybe<Boolean> {
        val request = PermissionRequest(permissions.asList(), force)
        // Nothing is queued until a subscriber arrives. Every caller takes the first result of its
        // own request; errors still arrive through the shared subject. A non-granted result becomes
        // a PermissionNotGranted error, and only IllegalStateException is retried.
        val result = Maybe.defer {
            // Matching uses reference identity, so two requests with the same permissions and
            // force flag still get separate results.
            requestResults.filter { it.first === request }
                .map { it.second }
                .mergeWith(permissionRequestsStatus.filter { false })
                .flatMapMaybe { handlePermissionResult(it, force) }
                .firstElement()
        }
            .map { PermissionResponse(request, it) }
            .retryWhen { tryToRecover(it) }
            .filter { it.request.key() == request.key() }
            .map { it.granted }
            .doOnSubscribe { addRequest(request) }

        return result
    }

    private fun requestPermissionsInternal(permissionRequest: PermissionRequest): Maybe<PermissionRequestResult> {
        val permissions = permissionRequest.permissions
        val force = permissionRequest.force

        // Deferred so that the grant state and deniedPermissions are read when the request runs,
        // not when it is built.
        val requestAction = Maybe.defer {
            val granted = isCombinedPermissionGranted(permissions)
            val wasRequested = isPermissionWasRequested(permissions) && !force

            // Without force, no dialog is shown: for example, [CAMERA] not currently granted
            // yields DENIED at once. With force, a current grant yields GRANTED and anything else
            // reaches createPermissionRequest.
            val permissionRequestAction = when {
                !force -> Maybe.just(if (granted) PermissionRequestResult.GRANTED else PermissionRequestResult.DENIED)
                granted -> Maybe.just(PermissionRequestResult.GRANTED)
                wasRequested -> Maybe.just(PermissionRequestResult.DENIED)
                else -> createPermissionRequest(permissions)
            }

            // doAfterSuccess updates the cache only after the result has been passed downstream.
            permissionRequestAction.doAfterSuccess { result ->
                updatePermissionCache(permissions, result)
            }
        }
        return requestAction
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    // Retries after a short delay on IllegalStateException, any other error is passed on.
    private fun tryToRecover(completed: Flowable<Throwable>): Flowable<Any> = completed.flatMap {
        // Each IllegalStateException emits one signal after 100 ms, which resubscribes the whole
        // chain in requestPermissions. Its doOnSubscribe then queues a fresh request. The number
        // of retries has no limit.
        when (it) {
            !is IllegalStateException -> Flowable.error<Any>(it)
            else -> Flowable.just<Any>(Unit).delay(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun updatePermissionCache(permissions: List<String>, result: PermissionRequestResult) {
        when {
            result != PermissionRequestResult.GRANTED -> deniedPermissions.addAll(permissions)
            else -> deniedPermissions.removeAll(permissions)
        }
    }

    /**
     * requestEachCombined emits one combined Permission for all the names, and firstElement takes
     * it, so the Maybe completes with a single result.
     */
    private fun createPermissionRequest(permissions: List<String>): Maybe<PermissionRequestResult> {
        return rxPermissions
            .requestEachCombined(*permissions.toTypedArray())
            .map(this::mapPermissionToPermissionRequestResult)
            .subscribeOn(AndroidSchedulers.mainThread())
            .firstElement()
    }

    /**
     * A grant wins. Otherwise a set rationale flag gives DENIED, and a cleared one gives
     * DENIED_NEVER_AGAIN.
     */
    private fun mapPermissionToPermissionRequestResult(permission: Permission): PermissionRequestResult = when {
        permission.granted -> PermissionRequestResult.GRANTED
        permission.shouldShowRequestPermissionRationale -> PermissionRequestResult.DENIED
        else -> PermissionRequestResult.DENIED_NEVER_AGAIN
    }

    /**
     * Any result other than GRANTED, including DENIED_NEVER_AGAIN, becomes an error that carries
     * the result and the force flag.
     */
    private fun handlePermissionResult(permissionResult: PermissionRequestResult, force: Boolean): Maybe<Boolean> = when (permissionResult) {
        PermissionRequestResult.GRANTED -> Maybe.just(true)
        else -> Maybe.error(PermissionNotGranted(permissionResult, force))
    }

    private fun isPermissionsGranted(permission: String): Boolean {
        return rxPermissions.isGranted(permission)
    }

    /**
     * True only if every name is granted, so an empty list yields true.
     */
    private fun isCombinedPermissionGranted(permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (!isPermissionsGranted(permission)) {
                return false
            }
        }
        return true
    }

    /**
     * True only if every name is in deniedPermissions, so an empty list yields true.
     */
    private fun isPermissionWasRequested(permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (!deniedPermissions.contains(permission)) {
                return false
            }
        }
        return true
    }

    override fun requestPermissions(force: Boolean, permissions: List<String>): Maybe<Boolean> {
        return requestPermissions(permissions.toTypedArray(), force = force)
    }

    override fun isGranted(permission: String): Boolean {
        return rxPermissions.isGranted(permission)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDispose() {
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable for
        // new ones.
        disposable.clear()
        fragmentWeakReference?.get()?.lifecycle?.removeObserver(this)
        activityWeakReference?.get()?.lifecycle?.removeObserver(this)
        onDisposeCallback?.invoke()
    }
}
