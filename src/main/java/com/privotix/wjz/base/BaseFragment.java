package com.privotix.wjz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates setContentView(), hands the view to initView, and calls lazyLoad once, the first time
 * the page is resumed while visible to the user (FragmentPagerAdapter marks the current page with
 * setUserVisibleHint(true); a page outside any pager is always visible).
 */
public abstract class BaseFragment extends Fragment {
    private boolean loaded;

    protected abstract int setContentView();

    protected abstract void initView(View view);

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (!loaded && isResumed() && getView() != null && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }
}
