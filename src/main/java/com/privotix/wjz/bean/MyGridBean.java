package com.privotix.wjz.bean;

import android.graphics.drawable.Drawable;

/**
 * A tile of the "my" tab's grids.
 */
public class MyGridBean {
    public Drawable img;
    public String name;
}
