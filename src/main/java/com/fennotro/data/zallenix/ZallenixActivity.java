/*
 * Declares one accessor that exposes a FlowPresentation from its implementer.
 */
package com.fennotro.data.zallenix;

public interface ZallenixActivity {

    FlowPresentation getFlowPresentation();
}
