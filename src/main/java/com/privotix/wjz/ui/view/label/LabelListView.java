/*
 * Shows a list of strings as a horizontal row of small outlined tags. setLabels replaces whatever
 * was shown before, so repeated calls never duplicate tags, and null just clears the row. Each tag
 * gets its own GradientDrawable with a thin font_lan border, rounded corners, and a right margin
 * that separates it from the next tag.
 */
package com.privotix.wjz.ui.view.label;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.privotix.wjz.R;

import java.util.List;

/**
 * A row of outlined tags.
 */
public class LabelListView extends LinearLayout {
    public LabelListView(Context context) {
        this(context, null);
    }

    public LabelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLabels(List<String> labels) {
        // Removing first makes every call a full replace; with null input the row is simply left
        // empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        int lan = getResources().getColor(R.color.font_lan);
        for (String label : labels) {
            // Skips null and "" entries without leaving a gap in the row.
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(11));
            tv.setTextColor(lan);
            tv.setPadding(AdaptScreenUtils.pt2Px(6), AdaptScreenUtils.pt2Px(2), AdaptScreenUtils.pt2Px(6), AdaptScreenUtils.pt2Px(2));
            GradientDrawable bg = new GradientDrawable();
            // Half of 1pt in whole pixels, but at least 1. Example: 1pt = 3px gives 3/2 = 1, and
            // 1pt = 1px gives 0, raised to 1.
            bg.setStroke(Math.max(1, AdaptScreenUtils.pt2Px(1) / 2), lan);
            bg.setCornerRadius(AdaptScreenUtils.pt2Px(3));
            tv.setBackground(bg);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The last tag gets this margin as well, so the row ends with trailing space.
            lp.rightMargin = AdaptScreenUtils.pt2Px(6);
            addView(tv, lp);
        }
    }
}
