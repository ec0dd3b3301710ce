package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * An object containing required metadata that must be included in every request for the frontend
 * upload.
 *
 * @property key S3 key to be used for object key naming/placement.
 * @property xAmzServerSideEncryption Information about the S3 encryption service used for server-side
 *                            protection of data at rest.
 * @property acl Access control list that specifies access to the S3 resource.
 * @property xAmzMetaPersonId Person ID.
 * @property xAmzSecurityToken Security token to be sent with the post request to S3 Bucket.
 * @property xAmzCredential Credentials for aws signature of policy information.
 * @property xAmzAlgorithm Algorithm for aws signature of policy information.
 * @property xAmzDate String representation of the aws date and time.
 * @property policy Policy used to create aws signature policy.
 * @property xAmzSignature Signature used in constraints for aws signature in Policy.
 */
data class PresignedUploadAdditionalData(
    @SerializedName("key") val key: String?,
    @SerializedName("X-Amz-Server-Side-Encryption") val xAmzServerSideEncryption: String?,
    @SerializedName("acl") val acl: String?,
    @SerializedName("x-amz-meta-person-id") val xAmzMetaPersonId: String?,
    @SerializedName("X-Amz-Security-Token") val xAmzSecurityToken: String?,
    @SerializedName("X-Amz-Credential") val xAmzCredential: String?,
    @SerializedName("X-Amz-Algorithm") val xAmzAlgorithm: String?,
    @SerializedName("X-Amz-Date") val xAmzDate: String?,
    @SerializedName("Policy") val policy: String?,
    @SerializedName("X-Amz-Signature") val xAmzSignature: String?
)
