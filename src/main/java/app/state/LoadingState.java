/*
 * A State subclass exposed through a single shared instance.
 */
package app.state;

public final class LoadingState extends State {

    public static final LoadingState instance = new LoadingState();
}
