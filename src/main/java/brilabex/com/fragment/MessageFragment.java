/*
 * Shows a message list on a RecyclerView. initView builds a list holding one review notice with a
 * fixed name and text, wraps it in a MessageAdapter using the item_message row layout, and
 * attaches it with a vertical LinearLayoutManager. initImmersionBar requests dark status-bar text;
 * the other hooks are empty or return false.
 */
package brilabex.com.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.adpater.MessageAdapter;
import brilabex.com.base.BaseFragment;
import brilabex.com.bean.MessageBean;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MessageAdapter messageAdapter;
    private Context mContext;

    @Override
    protected int initLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        MessageBean bean = new MessageBean();
        List<MessageBean> list = new ArrayList<>();
        // The loop runs once, for i equal to 0, so the list ends up with exactly one entry holding
        // the name and content set here.
        for (int i = 0; i < 1; i++) {
            bean.setName("审核通知");
            bean.setContent("您添加的商户,兰州拉面,已审核通过!");
            list.add(bean);
        }
        messageAdapter = new MessageAdapter(mContext, R.layout.item_message, list);
        // The last argument, false, keeps normal top-to-bottom order, so the first list entry
        // appears at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextHolder.mAppContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageAdapter);
    }
    @Override
    public void initImmersionBar() {
        // Asks ImmersionBar for dark status-bar text and icons, passing 0.2f as the status-bar
        // alpha argument.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
