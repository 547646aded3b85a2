package com.privotix.wjz.ui.activity;

import com.privotix.wjz.base.BaseActivity;

public class BillActivity extends BaseActivity {
}
