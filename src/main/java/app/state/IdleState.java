/*
 * A State subclass exposed through a single shared instance.
 */
package app.state;

public final class IdleState extends State {

    public static final IdleState instance = new IdleState();
}
