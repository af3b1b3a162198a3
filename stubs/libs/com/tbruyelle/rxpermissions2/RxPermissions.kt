// Stand-in for RxPermissions for RxJava 2 (com.github.tbruyelle:rxpermissions, package
// com.tbruyelle.rxpermissions2; not served by the registry): runtime permissions as observables. Answers come
// from the platform: checkSelfPermission, and the system request made through a headless fragment.
package com.tbruyelle.rxpermissions2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean = false,
)

class RxPermissions private constructor(
    private val fragmentManager: () -> FragmentManager,
    private val context: () -> Context,
) {
    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    fun isGranted(permission: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    /** One [Permission] per name, in the given order; the system dialog is asked only for those not yet granted. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.defer { request(permissions.toList()) }

    /** One [Permission] for all names: granted if all are, rationale if any denied one has one. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        requestEach(*permissions)
            .toList()
            .filter { it.isNotEmpty() }
            .map { results ->
                Permission(
                    name = results.joinToString(", ") { it.name },
                    granted = results.all { it.granted },
                    shouldShowRequestPermissionRationale = results.any { !it.granted && it.shouldShowRequestPermissionRationale },
                )
            }
            .toObservable()

    private fun request(permissions: List<String>): Observable<Permission> {
        val toRequest = permissions.filterNot(::isGranted).distinct()
        if (toRequest.isEmpty()) {
            return Observable.fromIterable(permissions.map { Permission(it, granted = true) })
        }
        val fragment = permissionsFragment()
        val results = permissions.map { name ->
            if (name in toRequest) fragment.resultOf(name) else Observable.just(Permission(name, granted = true))
        }
        fragment.request(toRequest)
        return Observable.concat(results)
    }

    private fun permissionsFragment(): RxPermissionsFragment {
        val manager = fragmentManager()
        (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        return RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}

/** Headless fragment that makes the system request and hands each answer to the one waiting for it. */
class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<String, ReplaySubject<Permission>>()

    internal fun resultOf(name: String): Observable<Permission> = pending.getOrPut(name) { ReplaySubject.create() }

    internal fun request(permissions: List<String>) {
        @Suppress("DEPRECATION")
        requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }

    @Deprecated("Deprecated in Fragment")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // a cancelled request answers with empty arrays: everything asked counts as denied
        val answered = if (permissions.isEmpty()) pending.keys.toList() else permissions.toList()
        answered.forEachIndexed { index, name ->
            val subject = pending.remove(name) ?: return@forEachIndexed
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            @Suppress("DEPRECATION")
            subject.onNext(Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
            subject.onComplete()
        }
    }

    private companion object {
        const val REQUEST_CODE = 42
    }
}
