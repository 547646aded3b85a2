// Stand-in for skin-support's SkinCompatResources (the library is not served): no skin switching is
// used, so a colour is the app's own colour resource.
package skin.support.content.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class SkinCompatResources {

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
