/*
 * A State subclass with two separately created instances: instance and instanceAlt.
 */
package app.state;

public final class InitialLoadingState extends State {

    public static final InitialLoadingState instance = new InitialLoadingState();

    public static final InitialLoadingState instanceAlt = new InitialLoadingState();
}
