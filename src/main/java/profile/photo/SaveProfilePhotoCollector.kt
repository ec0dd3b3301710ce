package profile.photo

import app.data.TaskScheduler
import app.firebase.CrashHandler
import app.firebase.CrashReport
import app.logging.LoggerFactory2
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.network.model.PresignedUploadUrlResponse
import com.fennotro.network.model.SaveProfilePhotoModel
import com.fennotro.network.model.SaveProfilePhotoResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import retrofit2.HttpException
import java.io.IOException

class SaveProfilePhotoCollector(
    private val repositories: ProfilePhotoRepositories,
    private val filePart: MultipartBody.Part,
    private val lastPath: String,
) {
    /**
     * The order is fixed. The API's presigned upload data is needed for the upload, and the API is
     * told the final key only after the upload succeeds.
     */
    suspend fun collect(collector: FlowCollector<Resource<String>>) {
        try {
            collector.emit(Resource.Loading())
            // get the s3 upload url from our api
            val s3ProfilePhotoBucketResponse: PresignedUploadUrlResponse = repositories.apiRepository.getPresignedUrlToUploadPhoto()

            // upload photo to s3 url returned from the api
            val actionLink: String = s3ProfilePhotoBucketResponse.attributes.action
            // filePart is non-null here, so buildUploadBody does not take its null-input branch.
            val imageRequestBody = ProfilePhotoRepositories.buildUploadBody(s3ProfilePhotoBucketResponse, filePart)
            val uploadResponse = repositories.profilePhotoRepository.saveProfilePhoto(actionLink, imageRequestBody)
            if (!uploadResponse.isSuccessful) throw HttpException(uploadResponse)

            // return metadata from s3 upload to the api
            val profilePhotoPath = s3ProfilePhotoBucketResponse.additionalData!!.key.toString().replace("\${filename}", lastPath)
            val profilePhotoModel: SaveProfilePhotoModel = SaveProfilePhotoModel(profilePhotoPath)
            val savedProfileResponse: SaveProfilePhotoResponse = repositories.apiRepository.saveProfilePhoto(profilePhotoModel)
            val responseUrl: String = savedProfileResponse.url
            collector.emit(Resource.Success(responseUrl))

        } catch (ex: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (ex: Exception) {
            // Log the source and hand the exception to the crash handler in the background
            val crashLogger = LoggerFactory2.getInstance()
            crashLogger.log("source: " + "SaveProfileImage")
            val crashHandler: CrashHandler = crashLogger.config.crashHandler
            val thread = Thread.currentThread()
            val crashReport: CrashReport = CrashReport(crashHandler, System.currentTimeMillis(), ex, thread)
            val taskScheduler: TaskScheduler = crashHandler.taskScheduler
            taskScheduler.runAfterPrevious(BackgroundCallable(13, taskScheduler, crashReport))
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
