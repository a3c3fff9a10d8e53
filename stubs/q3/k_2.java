// Stands for Play services' PlatformVersion check: true from Android O (API 26), where PackageManager.isInstantApp exists.
package q3;

import android.os.Build;

public final class k_2 {
  private k_2() {
  }

  public static boolean a() {
    return Build.VERSION.SDK_INT >= 26;
  }
}
