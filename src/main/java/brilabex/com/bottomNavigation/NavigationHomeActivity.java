/*
 * Hosts a three-page home screen: a view pager with swiping blocked, driven by a bottom navigation
 * bar whose selection sets the page and the item's icon, while page changes move the checked mark
 * back onto the bar. On creation it also starts a background version check; when the remote
 * version code is higher, it posts a map on EventBus. The main-thread subscriber asks the user,
 * downloads the APK on another thread, then posts a string that launches the installer. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so both subscribers
 * only fire while it lives.
 */
package brilabex.com.bottomNavigation;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import brilabex.com.R;
import brilabex.com.adpater.ViewPagerAdapter;
import brilabex.com.fragment.IndexFragment;
import brilabex.com.fragment.MainFragment;
import brilabex.com.fragment.MessageFragment;
import brilabex.com.util.CCRouter;
import brilabex.com.util.FileProvider7;
import brilabex.com.util.ToastUtil;

public class NavigationHomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView mBottomNavigationView;
    /**
     * Item currently checked; null until the first page change, when item 0 is unchecked instead.
     */
    private MenuItem mMenuItem;
    private NoScrollViewPager mViewPager;
    /**
     * Time of the last back press that showed the exit hint; starting at 0, the first press can
     * never exit.
     */
    private long lastTime;
    private final int EXIT_TIME = 2000;
    private static int REQUEST_CODE_SCAN = 0X01;
    private ImageView ivAdd;
    /**
     * Static, so it holds the last selected page index across all instances of this activity.
     */
    public static int curMainPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_home);
        // Registered first, so the subscribers are in place before checkVersion's thread can post.
        EventBus.getDefault().register(this);
        mViewPager = findViewById(R.id.viewpager);
        ivAdd=findViewById(R.id.iv_add);
        mViewPager.setScrollable(false);
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        mBottomNavigationView.setItemIconTintList(null);    // 保持图片原来的颜色
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curMainPage=position;
                // Unchecks the previous item; before any page change, item 0 is treated as the
                // checked one.
                if (mMenuItem != null) {
                    mMenuItem.setChecked(false);
                } else {
                    mBottomNavigationView.getMenu().getItem(0).setChecked(false);
                }
                mMenuItem = mBottomNavigationView.getMenu().getItem(position);
                mMenuItem.setChecked(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch means pages change only through setCurrentItem, on top of
                // setScrollable(false).
                return true;//不允许滑动
            }
        });
        // Adapter order 0 IndexFragment, 1 MessageFragment, 2 MainFragment must match the indices
        // used in onNavigationItemSelected.
        setupViewPager(mViewPager);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCRouter.INSTANCE.navigate("/shop/add/device");
            }
        });

        checkVersion();
    }

    /**
     * apk版本检测
     */
    private void checkVersion() {
        // Network work runs off the main thread; any exception, including an unparsable body, ends
        // the check silently.
        new Thread(() -> {
            try {
                // The version file's address: the system property "brilabex.update", read at each check.
                String versionUrl = System.getProperty("brilabex.update", "https://downloads.example/app/version/version.txt");
                HashMap<String, Object> map=Pan123Util.getUrlPathFile(URLSign.getSignedUrl(versionUrl));
                String string = map.get("json").toString();
                Gson gson = new Gson();
                // When the fetch failed, "json" holds an empty string; Gson then returns null and
                // the next dereference throws into the ignored catch.
                APKVersionBean apkVersionBean = gson.fromJson(string, APKVersionBean.class);
                // Example: installed 2004, remote 2005, so an update is offered; a package-lookup
                // failure yields 0, which offers it too.
                if (getVersionCode(NavigationHomeActivity.this, getPackageName()) < apkVersionBean.getVersionCode()) {
                    HashMap<String, Object> apkMap = new HashMap<>();
                    apkMap.put("MainActivity_update_apk_download_start", apkVersionBean);
                    // Posted from a background thread; the subscriber's ThreadMode.MAIN makes
                    // EventBus deliver it on the UI thread, which the dialog needs.
                    EventBus.getDefault().post(apkMap);
                }
            } catch (Exception ignored) {

            }
        }).start();
    }

    /**
     * Returns the installed version code, or 0 if the package name is not found.
     */
    private long getVersionCode(Context mContext,String packageName) {
        long versionCode = 0;
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return versionCode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHashMapEvent(HashMap<String, Object> map) {
        // Any posted HashMap reaches this method; only maps carrying this key trigger the dialog.
        Object apkInfo = map.get("MainActivity_update_apk_download_start");
        if (apkInfo != null) {
            APKVersionBean apkVersionBean = (APKVersionBean) apkInfo;
            new AlertDialog.Builder(this).setMessage("发现新版本，是否更新？").setPositiveButton("确定", (dialogInterface, i) -> {
                File file = new File(getFilesDir().getAbsolutePath() + "/download");
                if (!file.exists()) {
                    file.mkdir();
                }
                // Catches both a failed mkdir and an existing plain file with that name.
                if (!file.isDirectory()) {
                    ToastUtil.showToast("更新失败");
                    return;
                }
                ToastUtil.showToast("开始下载");
                new Thread(() -> {
                    // The fixed path "/download/yuduobao.apk" must match the one onStringEvent
                    // opens for install.
                    boolean downloadOk = Pan123Util.downloadNet(URLSign.getSignedUrl(apkVersionBean.getPathUrl()), NavigationHomeActivity.this.getFilesDir().getAbsolutePath() + "/download/yuduobao.apk");
                    if (downloadOk) {
                        // Posted only on success; a failed download shows nothing to the user.
                        EventBus.getDefault().post("MainActivity_update_apk_download_finish");
                    }
                }).start();
            }).setNegativeButton("取消", null).create().show();
        }
    }



    /**
     * A downloaded update is opened for install through the app's file provider.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        if ("MainActivity_update_apk_download_finish".equals(event)) {
            File apk = new File(getFilesDir().getAbsolutePath() + "/download/yuduobao.apk");
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(FileProvider7.getUriForFile(this, apk), "application/vnd.android.package-archive");
            // The installer reads the file through a content URI, so it needs the read grant;
            // NEW_TASK starts it as its own task.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IndexFragment());
        adapter.addFragment(new MessageFragment());
        adapter.addFragment(new MainFragment());
        viewPager.setAdapter(adapter);
    }

    //恢复所有图标为默认
    private void resetToDefaultIcon() {
        // Run before each selection so that only the newly chosen item shows its highlighted icon.
        mBottomNavigationView.getMenu().findItem(R.id.item_pro_sale).setIcon(R.drawable.ic_na_home);
        mBottomNavigationView.getMenu().findItem(R.id.item_shopping).setIcon(R.mipmap.ic_na_message);
        mBottomNavigationView.getMenu().findItem(R.id.item_find).setIcon(R.mipmap.ic_na_person);
    }

    //捕获返回按键
    @Override
    public void onBackPressed() {
        // Example: lastTime 10000, next press at 11500 gives 1500 ≤ 2000, so the activity closes.
        if (System.currentTimeMillis() - lastTime <= EXIT_TIME) {
            super.onBackPressed();
        } else {
            // On page 1, back returns to the first tab without touching lastTime.
            // setSelectedItemId calls onNavigationItemSelected, which moves the pager to page 0.
            if (mViewPager.getCurrentItem() == 1){
                mBottomNavigationView.setSelectedItemId(R.id.item_pro_sale);
            }else {
                ToastUtil.showToast("再按一次退出");
                lastTime = System.currentTimeMillis();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        resetToDefaultIcon();
        switch (item.getItemId()) {
            case R.id.item_pro_sale:    //首页
                mViewPager.setCurrentItem(0);
                item.setIcon(R.drawable.ic_na_home_choice);
                break;
            case R.id.item_shopping:    //消息
                mViewPager.setCurrentItem(1);
                item.setIcon(R.mipmap.ic_na_message_choice);
                break;
            case R.id.item_find:    //我的
                mViewPager.setCurrentItem(2);
                item.setIcon(R.mipmap.ic_person_c);
                break;
        }
        // Returning false stops the bar from marking the item itself; the checked state is set in
        // onPageSelected instead.
        return false;
    }
}
