package app.retry

/**
 * Retry state (retryable, timestamp, retryCount) is mutable but excluded from equals and hashCode,
 * so updating it never changes an instance's hash-set or map key.
 */
class RetryableHost(val url: String, val callType: ProfileScreens?) {
  var retryable: Boolean = true
  var timestamp: Long = System.currentTimeMillis()
  var retryCount: Int = 0

  // Equality and hash use only the url and call type, not the retry state.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RetryableHost) return false
    if (url != other.url) return false
    if (callType != other.callType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + (callType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RetryableHost(url=$url, callType=$callType)"
  }
}
