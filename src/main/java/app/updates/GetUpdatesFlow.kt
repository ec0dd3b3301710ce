package app.updates

import app.thanks.ThankYouSource
import com.fennotro.common.Resource
import com.fennotro.network.model.UpdatesReferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUpdatesFlow(private val provider: ThankYouSource, private val campaignId: String, private val slug:String) {
    operator fun invoke(): Flow<Resource<UpdatesReferences>> = flow {
        try {
            emit(Resource.Loading())
            val response = provider.repository.getUpdates(campaignId, slug)
            // Any returned value counts as success. No status check is made here.
            emit(Resource.Success(response))
        } catch (e: IOException) {
            emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: GetUpdates")
            crashlytics.recordException(e)
            emit(Resource.Error("ServerError"))
        }
    }
}
