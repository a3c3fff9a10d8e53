/*
 * Gathers the names of the charging animations. listAnimations returns the paths of bundled
 * assets, and loadAnimations reads a comma-separated list from serverAnim.txt in the app's files
 * directory into the activity's animList. The static versionBatteryIndex is left holding the
 * position of the last piece containing version_battery$.
 */
package battery.anim;

import kotlin.text.StringsKt;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.galtanix.batteryanimations.activities.ChargingAnimationActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class AnimationConfig {

    public static int versionBatteryIndex = -1;
    public static int defaultIndex = -2;
    public static boolean animationsLoaded = false;

    public static final class AnimationLoader {

        /**
         * The bundled animations, as asset paths under themes/anims, in file name order.
         */
        public static List<String> listAnimations(Context context) {
            List<String> animations = new ArrayList<>();
            try {
                // If listing throws IOException, the exception is logged and the returned list is
                // empty.
                String[] names = context.getAssets().list("themes/anims");
                Arrays.sort(names);
                for (String name : names) {
                    animations.add("themes/anims/" + name);
                }
            } catch (IOException e) {
                Log.d("Exception", "No bundled animations: " + e);
            }
            return animations;
        }

        public static void loadAnimations(ChargingAnimationActivity activity, Context context) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(context, "context");
            StringBuilder stringBuilder = new StringBuilder();
            File serverAnimFile = new File(context.getFilesDir(), "serverAnim.txt");
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(serverAnimFile))) {
                // Lines are joined with no separator, so a line "a,b" followed by a line "c"
                // becomes "a,bc". A missing file leaves the text empty, and a read error leaves
                // only what was read before it.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder.append(readLine);
                }
            } catch (FileNotFoundException e) {
                Log.d("Exception", "File write failed: e");
            } catch (IOException e) {
                Log.d("Exception", "File write failed:  + e");
            }

            String text = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "stringBuilder.toString()");
            // A limit of 0 puts no bound on the number of pieces; an empty text yields one empty
            // piece, which the loop skips.
            List<String> pieces = StringsKt.split(text, new String[]{","}, false, 0);

            try {
                // i counts every piece, empty ones included, so for "a,,version_battery$x"
                // versionBatteryIndex becomes 2 while that item is only the second one added to
                // animList.
                int i = 0;
                for (String piece : pieces) {
                    if (piece != null && !piece.equals("")) {
                        if (StringsKt.contains(piece, "version_battery$", false)) {
                            versionBatteryIndex = i;
                        }
                        activity.animList.add(new AnimItem(piece));
                    }
                    Log.d("result_data", "Size------" + piece);
                    i++;
                }
            } catch (Exception ignored) {
            }
        }
    }

}
