/*
 * Keeps a reference to its parent ViewModelRegistry and declares no methods of its own.
 */
package app.main;

import app.injection.ChildComponentInjector;

public final class ComponentHolder implements ChildComponentInjector, kd.b_2, nd.a_2 {

    public final ViewModelRegistry parent;

    public ComponentHolder(ViewModelRegistry viewModelRegistry) {
        this.parent = viewModelRegistry;
    }
}
