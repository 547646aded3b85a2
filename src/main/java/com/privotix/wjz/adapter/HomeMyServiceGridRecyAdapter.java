/*
 * Adds nothing to HomeMyCommonGridRecyAdapter, so its tiles bind and route by name exactly as that
 * adapter's tiles do.
 */
package com.privotix.wjz.adapter;

import android.content.Context;

import com.privotix.wjz.bean.MyGridBean;

import java.util.ArrayList;

/**
 * 个人中心"我的服务"宫格：与常用功能宫格同样显示和打开
 */
public class HomeMyServiceGridRecyAdapter extends HomeMyCommonGridRecyAdapter {
    public HomeMyServiceGridRecyAdapter(ArrayList<MyGridBean> list, Context context) {
        super(list, context);
    }
}
