package com.fennotro.common.util.stringutil;

import Rd.a_2;

public final class RichTextUtil_Factory implements a_2 {
  private final a_2 htmlUtilProvider;

  public RichTextUtil_Factory(a_2 htmlUtilProvider) {
    this.htmlUtilProvider = htmlUtilProvider;
  }

  @Override
  public RichTextUtil get() {
    // Each get() asks the provider for an HtmlUtil and wraps it in a new RichTextUtil.
    return newInstance((HtmlUtil) htmlUtilProvider.get());
  }

  public static RichTextUtil_Factory create(a_2 htmlUtilProvider) {
    return new RichTextUtil_Factory(htmlUtilProvider);
  }

  public static RichTextUtil newInstance(HtmlUtil htmlUtil) {
    return new RichTextUtil(htmlUtil);
  }
}
