// Stand-in for MagicIndicator's FragmentContainerHelper (the library is not served): selects a page on
// a MagicIndicator that no pager drives. The selection moves at once, so the interpolator and the
// duration are accepted and not used.
package net.lucode.hackware.magicindicator;

import android.view.animation.Interpolator;

public class FragmentContainerHelper {

    private final MagicIndicator magicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void setInterpolator(Interpolator interpolator) {
    }

    public void setDuration(int duration) {
    }

    public void handlePageSelected(int selectedIndex) {
        magicIndicator.onPageSelected(selectedIndex);
    }
}
