/*
 * Stores one flag in the app-private preferences file "wjz": whether the privacy agreement prompt
 * is still due. A missing key reads as true, so a fresh install shows the prompt.
 */
package com.privotix.wjz.tools;

import android.content.Context;

public class SharedPreferencesUtils {
    private static final String NAME = "wjz";
    private static final String SHOW_AGREEMENT = "show_agreement";

    /**
     * True until the user agrees to the privacy policy.
     */
    public static boolean getShowAgreement(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(SHOW_AGREEMENT, true);
    }

    public static void setShowAgreement(Context context, boolean show) {
        // apply writes to disk in the background, but later reads see the new value at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(SHOW_AGREEMENT, show).apply();
    }
}
