/*
 * Reads bytes from its owner's source, limited by what the owner reserves, and only while the
 * owner still holds this as its peek source.
 */
package app.io

import Le.J_2
import Le.L_2
import Le.j_2

public class PeekSource(
  public val owner: OtpDigitScopeUpdate,
) : J_2 {
  override fun N(
    sink: j_2,
    byteCount: Long,
  ): Long {
    require(byteCount >= 0) { "byteCount < 0: " + byteCount }
    check(owner.peekSource == this) { "closed" }

    val toRead = owner.reserve(byteCount)
    // A zero reservation from the owner is reported as end of stream, -1.
    if (toRead == 0L) return -1L

    return owner.source.N(sink, toRead)
  }

  override fun timeout(): L_2 = owner.source.timeout()

  override fun close() {
    // Clears the owner's link only if it still points here, so closing a stale source does not
    // detach a newer one; afterwards N fails its check with "closed".
    if (owner.peekSource == this) {
      owner.peekSource = null
    }
  }
}
