/*
 * Builds, once in the constructor, a title row 44pt high: a bold, centered TextView showing the
 * application label read through the package manager, in the font_lan color. The TextView is not
 * kept in a field, so nothing changes the text later.
 */
package com.privotix.wjz.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.privotix.wjz.R;

/**
 * The home page's top bar: the app's name.
 */
public class HomeTopTtitleView extends FrameLayout {
    public HomeTopTtitleView(Context context) {
        this(context, null);
    }

    public HomeTopTtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tvName = new TextView(context);
        tvName.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        // COMPLEX_UNIT_PX is used because pt2Px already returns pixels; passing the value as sp
        // would scale it twice.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18));
        tvName.setTextColor(getResources().getColor(R.color.font_lan));
        tvName.setTypeface(Typeface.DEFAULT_BOLD);
        tvName.setGravity(Gravity.CENTER);
        addView(tvName, new LayoutParams(LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(44)));
    }
}
