package com.fennotro.network.model

import Tb.b_2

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
    @b_2("key") val key: String?,
    @b_2("X-Amz-Server-Side-Encryption") val xAmzServerSideEncryption: String?,
    @b_2("acl") val acl: String?,
    @b_2("x-amz-meta-person-id") val xAmzMetaPersonId: String?,
    @b_2("X-Amz-Security-Token") val xAmzSecurityToken: String?,
    @b_2("X-Amz-Credential") val xAmzCredential: String?,
    @b_2("X-Amz-Algorithm") val xAmzAlgorithm: String?,
    @b_2("X-Amz-Date") val xAmzDate: String?,
    @b_2("Policy") val policy: String?,
    @b_2("X-Amz-Signature") val xAmzSignature: String?
)
