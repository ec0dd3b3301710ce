/*
 * A callback pair in which accepting carries a value of type T and declining carries none.
 */
package com.FennoTro.FennoTro.services;

public interface IAcceptHandlerWithInput<T>{
  void onAccept(T t);
  void onDecline();
}
