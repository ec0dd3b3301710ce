/*
 * Supplies a new kd.i_2 object on every get call.
 */
package app.main;

public final class ObserverFactory implements Rd.a_2 {

    @Override
    public final Object get() {
        return new kd.i_2();
    }
}
