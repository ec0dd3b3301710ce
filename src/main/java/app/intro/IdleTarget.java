/*
 * Provides one shared IdleTarget, a MissingClaimException subtype, through the static instance
 * field.
 */
package app.intro;

public final class IdleTarget extends MissingClaimException {
  public static final IdleTarget instance = new IdleTarget();
}
