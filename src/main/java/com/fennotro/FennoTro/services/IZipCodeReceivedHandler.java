/*
 * Declares a callback that receives a zip code string.
 */
package com.FennoTro.FennoTro.services;

public interface IZipCodeReceivedHandler {
    void receivedZip ( String zip );
}
