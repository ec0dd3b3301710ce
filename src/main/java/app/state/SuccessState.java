/*
 * A State subclass exposed through a single shared instance.
 */
package app.state;

public final class SuccessState extends State {

    public static final SuccessState instance = new SuccessState();
}
