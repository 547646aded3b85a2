package com.privotix.wjz.base;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class BaseActivity extends AppCompatActivity {
    /**
     * Layouts and code size views in pt (AdaptScreenUtils.pt2Px): the design is 375pt wide.
     */
    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }
}
