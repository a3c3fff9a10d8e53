// Stand-in for the premium SDK's state controller: owns a StateHolder; the view it binds reloads
// the state through the app's OptionClickListener (kind 1).
package widgets;

import android.view.View;

import app.listeners.OptionClickListener;

public final class StateController {
    public final StateHolder stateHolder;

    public StateController(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    public void bind(View reloadView) {
        reloadView.setOnClickListener(new OptionClickListener(this, 1));
    }
}
