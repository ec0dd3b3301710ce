/*
 * Keeps the AppComponent and a provider built by passing a new ObserverFactory to od.b_2.a. self
 * refers back to this instance.
 */
package app.main;

public final class ProviderHolder implements hd.a_2, ld.a_2, ld.e_2, nd.a_2 {

    public final AppComponent component;

    public final ProviderHolder self = this;

    public final Rd.a_2 observerProvider;

    public ProviderHolder(AppComponent appComponent) {
        this.component = appComponent;
        this.observerProvider = od.b_2.a(new ObserverFactory());
    }
}
