// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (the library is not served): here the
// colour changes at once on selection, like SimplePagerTitleView, with no blend during a swipe.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
