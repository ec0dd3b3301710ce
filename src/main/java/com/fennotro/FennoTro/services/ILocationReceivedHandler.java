/*
 * Declares a callback that receives either a device Location or a list of resolved Address
 * objects.
 */
package com.FennoTro.FennoTro.services;

import android.location.Address;
import android.location.Location;

import java.util.List;

public interface ILocationReceivedHandler {
    void receivedLocation(Location location);

    void receivedListAddress(List<Address> list);
}
