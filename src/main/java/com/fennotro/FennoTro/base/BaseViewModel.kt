/*
 * Serves as the base for view models that read the signed-in person's context from a Realm-backed
 * repository and run Rx streams. Subscriptions made through subscribe or addDisposable are
 * collected in one list, and onCleared disposes them when the view model is torn down. The session
 * getters ask the person context manager, passing the repository, and turn missing values into
 * empty strings, a blank fund or a fallback person. The Realm helpers pass reified types and edit
 * callbacks straight to the repository.
 */
package com.FennoTro.FennoTro.base

import androidx.lifecycle.ViewModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.firebase.CrashlyticsLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.realm.RealmObject

abstract class BaseViewModel(val realmRepository: RealmRepository) :
    ViewModel() {

    /**
     * Holds every subscription this view model owns; entries are never removed here, only disposed
     * in onCleared.
     */
    private val disposables = mutableListOf<Disposable>()
    var personContextManager: SingletonPersonContextManager =
        SingletonPersonContextManager.getInstanceForViewModel()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Subscribes at once and keeps the Disposable, so the stream stays alive until onCleared; a
     * given onError takes the place of Crashlytics reporting.
     */
    fun <T> subscribe(
        observable: Observable<T>,
        onNext: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val disposable = observable
            .subscribe( onNext,
                { e ->
                    // Without an error handler the exception goes to Crashlytics
                    onError?.invoke(e) ?: run {
                        CrashlyticsLogger.recordException(e)
                    }

                }
            )

        disposables.add(disposable)
    }

    /**
     * Completable counterpart; its Disposable is kept for onCleared in the same way.
     */
    fun subscribe(
        observable: Completable,
        onCompleted: () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val disposable = observable
            .subscribe( { onCompleted() },
                { e ->
                    onError?.invoke(e) ?: run {
                        CrashlyticsLogger.recordException(e)
                    }
                }
            )

        disposables.add(disposable)
    }

    /**
     * Queried again on every read, so it follows the current context; a null token becomes an
     * empty string.
     */
    val token: String
        get() = if (personContextManager.getAuthToken(realmRepository) != null) personContextManager.getAuthToken(realmRepository).orEmpty() else ""

    fun getMFASessionToken(): String {
        return if (personContextManager.getMFASessionToken(realmRepository) != null) personContextManager.getMFASessionToken(realmRepository).orEmpty() else ""
    }

    fun getCurrentFund(): FundModel {
        // A freshly built FundModel stands in when there is no primary fund, so callers never get
        // null.
        return (if (personContextManager.getPrimaryFund(realmRepository) == null) FundModel() else personContextManager.getPrimaryFund(realmRepository))
    }

    fun getCurrentUser(): IPersonModel {
        // Prefers the primary user and falls back to the primary person; if both are null, the
        // cast to non-null IPersonModel throws.
        return (if (personContextManager.getPrimaryUser(realmRepository) !== null) (personContextManager.getPrimaryUser(realmRepository) as IPersonModel?) else personContextManager.getPrimaryPerson(realmRepository)) as IPersonModel
    }

    fun getCurrentUserId(): Long? {
        val id = personContextManager.getCurrentUserId(realmRepository)

        return id

    }


    override fun onCleared() {
        // Skips subscriptions already disposed, then disposes the rest before the superclass is
        // cleared.
        disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        super.onCleared()
    }

    /**
     * The reified type supplies the Class the repository needs to look the object up by id; the
     * result may be null.
     */
    inline fun <reified T : RealmObject> getFromRealm(id: String): T? {
        return realmRepository.getFirstById<T>(T::class.java, id)
    }

    inline fun <reified T : RealmObject> getFromRealm(id: Long): T? {
        return realmRepository.getFirstById<T>(T::class.java, id)
    }

    /**
     * Hands the model to the repository with onCall wrapped in an edit delegate, and returns the
     * same instance that was passed in.
     */
    fun <T : RealmObject> saveOnRealm(model: T, onCall: ((T) -> Unit)? = null): T {
        this.realmRepository.save<T>(model, object : RealmRepository.IEditDelegate<T> {
            override fun call(obj: T) {
                onCall?.invoke(obj)
            }
        })

        return model
    }

    /**
     * List form; the single delegate forwards each object the repository passes to it on to
     * onCall.
     */
    fun <T : RealmObject> saveOnRealm(models: List<T>, onCall: ((T) -> Unit)? = null): List<T> {
        this.realmRepository.save<T>(models, object : RealmRepository.IEditDelegate<T> {
            override fun call(obj: T) {
                onCall?.invoke(obj)
            }
        })

        return models
    }
}
