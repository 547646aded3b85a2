package com.privotix.wjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.base.MCApplication;
import com.privotix.wjz.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void shopTabShowsThePointsShop() {
        assertTrue(app() instanceof MCApplication);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        ViewPager pager = a.findViewById(R.id.pager_NoSlide);
        click(a.findViewById(R.id.btn_shop));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(a, R.color.font_lan), ((TextView) a.findViewById(R.id.tv_shop)).getCurrentTextColor());
    }
}
