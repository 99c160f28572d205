// Stand-in for the Bungee screen-transition library (spencerstudios), which no reachable
// registry serves: only the transition that the app calls.
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

public class Bungee {

    public static void split(Context context) {
        // A plain fade stands in for the library's own split animation.
        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
