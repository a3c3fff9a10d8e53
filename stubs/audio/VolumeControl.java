// Stands for OMID's bridge caller: runs omidBridge.<method>(value) in a session's WebView.
package audio;

import android.webkit.WebView;

public final class VolumeControl {
  private VolumeControl() {
  }

  public static void invoke(WebView target, String method, float value) {
    if (target != null) {
      target.loadUrl("javascript: if(window.omidBridge!==undefined){omidBridge." + method + "(" + value + ")}");
    }
  }
}
