/*
 * Builds RichTextUtil objects around an HtmlUtil. The factory keeps an untyped provider, and each
 * get() takes a value from it, casts it to HtmlUtil and passes it to newInstance.
 */
package com.fennotro.common.util.stringutil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RichTextUtil_Factory implements Factory<RichTextUtil> {
  private final Provider htmlUtilProvider;

  public RichTextUtil_Factory(Provider htmlUtilProvider) {
    this.htmlUtilProvider = htmlUtilProvider;
  }

  @Override
  public RichTextUtil get() {
    return newInstance((HtmlUtil) htmlUtilProvider.get());
  }

  public static RichTextUtil_Factory create(Provider htmlUtilProvider) {
    return new RichTextUtil_Factory(htmlUtilProvider);
  }

  public static RichTextUtil newInstance(HtmlUtil htmlUtil) {
    return new RichTextUtil(htmlUtil);
  }
}
