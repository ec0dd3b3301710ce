/*
 * Declares a single callAppStarted method with no arguments or result.
 */
package com.FennoTro.FennoTro.services;

public interface IAppStartService {
    void callAppStarted();
}
