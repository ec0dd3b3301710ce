/*
 * Keeps a fixed SessionStore and a mutable SessionCache slot, which stays null until something
 * assigns it.
 */
package auth;

public final class CacheHolder {
  public final sessions.SessionStore store;
  public SessionCache cache;

  public CacheHolder(sessions.SessionStore sessionStore) {
    this.store = sessionStore;
  }
}
