// Stand-in for Braze's user-change event, absent from the served Braze SDK.
package com.braze.events;

public final class BrazeUserChangeEvent {
}
