// Stands for an OMID ad session as the volume observer sees it: the bridge to the WebView that receives events.
package session;

import android.webkit.WebView;

public final class Output {
  public final Bridge bridge;

  public Output(WebView webView) {
    bridge = new Bridge(webView);
  }

  public static final class Bridge {
    private final WebView target;

    Bridge(WebView target) {
      this.target = target;
    }

    public WebView getTarget() {
      return target;
    }
  }
}
