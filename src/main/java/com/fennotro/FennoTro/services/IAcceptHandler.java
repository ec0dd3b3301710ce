/*
 * Three callbacks an alert reports back through, as the permission denial alert uses.
 */
package com.FennoTro.FennoTro.services;

public interface IAcceptHandler {
  void onAccept();
  void onReject();
  void onCancel();
}
