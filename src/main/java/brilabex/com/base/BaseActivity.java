package brilabex.com.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import brilabex.com.util.CCRouter;
import butterknife.ButterKnife;

/**
 * Base for the app's activities. onCreate sets the layout, binds the views, injects router extras
 * and registers with EventBus as the subclass asks, then runs baseInitView and baseInitData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(baseInitLayout());
        ButterKnife.bind(this);
        if (isARouterInject()) {
            CCRouter.INSTANCE.inject(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        baseInitView();
        baseInitData();
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int baseInitLayout();

    protected abstract void baseInitView();

    protected abstract void baseInitData();

    protected abstract boolean isARouterInject();

    protected abstract boolean useEventBus();
}
