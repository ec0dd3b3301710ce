/*
 * Provides one shared CompletedTarget, a MissingClaimException subtype, through the static
 * instance field.
 */
package app.intro;

public final class CompletedTarget extends MissingClaimException {
  public static final CompletedTarget instance = new CompletedTarget();
}
