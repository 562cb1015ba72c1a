/*
 * Abstract fragment base that runs subclass hooks in a fixed order and adds its own visibility
 * callback. onCreate calls initBase; onCreateView inflates initLayout, binds ButterKnife,
 * registers with EventBus when useEventBus is true and then calls initData; onActivityCreated
 * calls initView, so initData runs before initView. onMyResume fires from onResume only when this
 * fragment and all its parents are shown, and onHiddenChanged also calls it on show and forwards
 * pause or resume down the whole child-fragment tree.
 */
package brilabex.com.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BaseFragment extends SimpleImmersionFragment {

    /**
     * Set in onCreateView and released in onDestroy; stays null if the view was never created.
     */
    private Unbinder mUnBinder;
    private View mRootView;
    private Activity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBase();
    }

    /**
     * Activity创建完成后初始化View
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化View
        mRootView = inflater.inflate(initLayout(), container, false);
        // Binding runs after inflation and before initData, so bound fields already point into
        // this root view when initData reads them.
        mUnBinder = ButterKnife.bind(this, mRootView);
        // useEventBus must return the same value here and in onDestroy, or register and unregister
        // fall out of step. The view is made again when the fragment comes back from the back
        // stack, without an onDestroy in between, so the fragment may be registered already.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }

        initData();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏时调用onPause, 否则调用onMyResume
        if (hidden) {
            onPause();
        } else {
            onMyResume();
        }
        // Showing this fragment calls onResume on each added descendant, so a child BaseFragment
        // runs its own visibility checks before its onMyResume.
        pauseOrResumeChildFragment(this, hidden);
    }

    public void onMyResume() {

    }

    /**
     * Depth-first walk: each added child is paused or resumed before its own children, and a null
     * or detached fragment ends that branch.
     */
    private static void pauseOrResumeChildFragment(Fragment fra, boolean isPause) {
        if (fra == null || !fra.isAdded()) {
            return;
        }
        List<Fragment> childFragments = fra.getChildFragmentManager().getFragments();
        if (childFragments == null || childFragments.size() == 0) {
            return;
        }
        for (Fragment childFragment : childFragments) {
            if (childFragment == null || !childFragment.isAdded()) {
                continue;
            }
            pauseOrResume(childFragment, isPause);
            pauseOrResumeChildFragment(childFragment, isPause);
        }
    }

    private static void pauseOrResume(Fragment fra, boolean isPause) {
        if (fra == null || !fra.isAdded()) {
            return;
        }
        if (isPause) {
            fra.onPause();
            return;
        }
        fra.onResume();
    }

    @Override
    public void onResume() {
        // A shown fragment inside a hidden parent gets super.onResume but no onMyResume, because
        // isParentFraVisible returns false.
        if (isAdded()) {
            super.onResume();
            if (!isHidden() && getUserVisibleHint() && isParentFraVisible()) {
                onMyResume();
            }
        }
    }

    /**
     * Same checks as onResume plus isResumed, so it reads false between onPause and the next
     * onResume.
     */
    public boolean isRealVisable() {
        return !isHidden() && getUserVisibleHint() && isResumed() && isParentFraVisible();
    }

    protected boolean isParentFraVisible() {
        Fragment fra = getParentFragment();
        // Climbs to the root; the first hidden ancestor or one with a false user-visible hint
        // gives false, and a fragment with no parent gives true.
        while (fra != null) {
            if (fra.isHidden() || !fra.getUserVisibleHint()) {
                return false;
            }
            fra = fra.getParentFragment();
        }
        return true;
    }

    /**
     * 是否使用eventBus
     */
    protected abstract boolean useEventBus();

    /**
     * 获取页面布局文件
     */
    protected abstract int initLayout();

    /**
     * 初始化一些配置
     */
    protected abstract void initBase();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();
}
