/*
 * Contract for subscribing with a result handler, which returns an h_2, and for disposing.
 */
package app.callbacks;

import U3.I_2;

import te.h_2;

public interface Subscription {

    h_2 subscribe(I_2 subscriptionResultHandler);

    void dispose();
}
