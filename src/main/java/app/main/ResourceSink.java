/*
 * Declares no members; ViewModelRegistry implements it.
 */
package app.main;

public interface ResourceSink {
}
