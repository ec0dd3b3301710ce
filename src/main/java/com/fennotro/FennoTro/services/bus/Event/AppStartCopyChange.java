/*
 * Holds one mutable boolean, isShowingPricing, set by the constructor and read or replaced through
 * its getter and setter.
 */
package com.FennoTro.FennoTro.services.bus.Event;

public class AppStartCopyChange {

    private boolean isShowingPricing;

    public AppStartCopyChange(boolean isShowingPricing){
        this.isShowingPricing = isShowingPricing;
    }

    public boolean isShowingPricing() {
        return isShowingPricing;
    }

    public void setShowingPricing(boolean showingPricing) {
        isShowingPricing = showingPricing;
    }
}
