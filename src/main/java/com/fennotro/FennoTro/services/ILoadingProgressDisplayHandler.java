/*
 * Declares a show and hide pair for a loading progress display.
 */
package com.FennoTro.FennoTro.services;

public interface ILoadingProgressDisplayHandler {
    void show();
    void hide();
}
