// Stand-in for hilt-work's generated worker-factory module, which the pre-generated Hilt component names but never instantiates.
package androidx.hilt.work;

public final class HiltWrapper_WorkerFactoryModule {
    private HiltWrapper_WorkerFactoryModule() {
    }
}
