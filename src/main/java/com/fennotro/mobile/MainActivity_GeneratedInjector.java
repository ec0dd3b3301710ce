/*
 * Declares the single method that injects members into a MainActivity.
 */
package com.fennotro.mobile;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
