// Stand-in for the premium SDK's state holder: keeps the current ViewState.
package widgets;

public final class StateHolder {
    public ViewState state;

    public StateHolder(ViewState state) {
        this.state = state;
    }

    public void update(ViewState state) {
        this.state = state;
    }
}
