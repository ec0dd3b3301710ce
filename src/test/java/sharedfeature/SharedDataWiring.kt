package sharedfeature

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.di.DataStoreModule
import com.fennotro.data.networkModule.AuthenticationInterceptorImpl
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl
import com.fennotro.data.repository.FennoTroApiRepositoryImpl
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.data.zallenix.AuthenticationManagerImpl
import com.fennotro.data.zallenix.FlowPresentation
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.zallenix.JwtParser
import com.fennotro.data.zallenix.ZallenixWrapper
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.FennoTroPersonDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import server.StandInServer

/** The repositories of the newer program wired as its provider factory wires them, against the server stand-in. */
class SharedDataWiring {
    val context: Context = ApplicationProvider.getApplicationContext()
    val baseUrl: String = StandInServer.start()
    val db: AppDatabase = DatabaseModule.provideAppDatabase(context)
    val store: DataStoreManager = DataStoreModule.provideDataStoreManager(DataStoreModule.provideDataStorePreference(context))
    private val noSdkSession = object : ZallenixWrapper {
        override suspend fun openFlow(flowUrl: String, context: Context, successRouteId: String, flowParam: String, flowPresentation: FlowPresentation) = Unit
        override suspend fun signOut() = Unit
        override fun getZallenixUser(): ZallenixWrapper.User? = null
        override fun clearSession() = Unit
        override fun hasActiveSession() = false
        override suspend fun updateSessionFromUri(uri: Uri) = Unit
        override suspend fun getSessionJwt(): String? = null
    }
    private val tokenInterceptor = NetworkModule.provideAuthTokenInterceptor()
    val auth = AuthenticationManagerImpl(
        noSdkSession, store, UserStatesManager(), tokenInterceptor,
        object : IsZallenixEnabledUseCase { override suspend fun invoke() = false }, JwtParser(), Dispatchers.IO,
    )
    private val header = NetworkModule.provideGFMApiHeaderInterceptor(db)
    val client = NetworkModule.provideOkHttpClient(header, UnauthorizedInterceptorImpl(auth), AuthenticationInterceptorImpl(auth), UnsuccessfulResponseLoggingInterceptor())
    val apiSource = NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(client))
    val api = FennoTroApiRepositoryImpl(apiSource)
    val person = Class.forName("com.fennotro.data.repository.FennoTroPersonRepositoryImpl").declaredConstructors.single().newInstance(
        FennoTroPersonDataSource(NetworkModule.provideFennoTroPersonService(NetworkModule.providePersonOkhttpClient(
            tokenInterceptor, header, UnauthorizedInterceptorImpl(auth), AuthenticationInterceptorImpl(auth), UnsuccessfulResponseLoggingInterceptor(),
        ))),
        db, RecaptchaManager(),
    ) as FennoTroPersonRepository

    init { runBlocking { store.clean() } }

    fun close() {
        db.close()
        StandInServer.stop()
    }
}
