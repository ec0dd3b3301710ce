/*
 * Holds a Firebase installation ID and auth token, both nullable.
 */
package app.firebase

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
