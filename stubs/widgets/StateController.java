// Stand-in for the premium SDK's state controller: owns a StateHolder.
package widgets;

public final class StateController {
    public final StateHolder stateHolder;

    public StateController(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
