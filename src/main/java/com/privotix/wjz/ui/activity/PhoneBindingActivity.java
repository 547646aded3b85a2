package com.privotix.wjz.ui.activity;

import com.privotix.wjz.base.BaseActivity;

public class PhoneBindingActivity extends BaseActivity {
}
