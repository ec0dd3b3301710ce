/*
 * Holds the two repositories used for a profile photo upload and builds the multipart form body
 * that posts a file to a presigned upload URL. buildUploadBody copies each signing field from the
 * response's additionalData into its own form part, adds a Content-Type part taken from the file's
 * body, and adds the file part last.
 */
package profile.photo

import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroProfilePhotoRepository
import com.fennotro.network.model.PresignedUploadUrlResponse
import okhttp3.MultipartBody

class ProfilePhotoRepositories(
    val apiRepository: FennoTroApiRepository,
    val profilePhotoRepository: FennoTroProfilePhotoRepository,
) {
    companion object {
        /**
         * Lives in the companion object, so callers can build a body without an instance.
         */
        fun buildUploadBody(
            s3ProfilePhotoBucketResponse: PresignedUploadUrlResponse,
            filePart: MultipartBody.Part?,
        ): MultipartBody? {
            // A missing file gives a null body rather than a form that carries only the signing
            // fields.
            if (filePart == null) return null

            val bodyBuilder = MultipartBody.Builder()
            // FORM sets the body to multipart/form-data.
            bodyBuilder.setType(MultipartBody.FORM)

            // Add all the fields we were given from the BE
            bodyBuilder.addFormDataPart("key", s3ProfilePhotoBucketResponse.additionalData?.key.toString())
            // If additionalData is null, ?. yields null and toString() turns it into the text
            // "null", so every field is still sent, with "null" as its value.
            bodyBuilder.addFormDataPart("acl", s3ProfilePhotoBucketResponse.additionalData?.acl.toString())
            bodyBuilder.addFormDataPart(
                "X-Amz-Security-Token",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzSecurityToken.toString(),
            )
            bodyBuilder.addFormDataPart(
                "X-Amz-Server-Side-Encryption",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzServerSideEncryption.toString(),
            )
            // Field names are sent exactly as written, and their case differs from entry to entry.
            bodyBuilder.addFormDataPart(
                "x-amz-meta-person-id",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzMetaPersonId.toString(),
            )
            bodyBuilder.addFormDataPart(
                "X-Amz-Credential",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzCredential.toString(),
            )
            bodyBuilder.addFormDataPart(
                "X-Amz-Algorithm",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzAlgorithm.toString(),
            )
            bodyBuilder.addFormDataPart(
                "X-Amz-Date",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzDate.toString(),
            )
            bodyBuilder.addFormDataPart("Policy", s3ProfilePhotoBucketResponse.additionalData?.policy.toString())
            bodyBuilder.addFormDataPart(
                "X-Amz-Signature",
                s3ProfilePhotoBucketResponse.additionalData?.xAmzSignature.toString(),
            )

            // Content type of the file part
            bodyBuilder.addFormDataPart(
                "Content-Type",
                filePart.body.contentType().toString(),
            )

            // Add the file part itself
            bodyBuilder.addPart(filePart)

            // Parts keep the order of the add calls, so the file part comes after every field.
            return bodyBuilder.build()
        }
    }
}
