/*
 * Links the seven view fields of a ShopAddFourActivity to views found by id, and clears them again
 * on unbind. The constructor looks each id up under the given root and fails fast if a view is
 * missing or of the wrong type. unbind may then be called once, after which the activity's view
 * fields are null.
 */
package brilabex.com.addshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class ShopAddFourActivity_ViewBinding implements Unbinder {
    private ShopAddFourActivity target;

    public ShopAddFourActivity_ViewBinding(ShopAddFourActivity target) {
        // With no root given, the search starts at the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopAddFourActivity_ViewBinding(ShopAddFourActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the exception thrown when the id is absent or the
        // view is not an ImageView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
        target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
        target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
        target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopAddFourActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvWelcome = null;
        target.llStep = null;
        target.ivStep = null;
        target.ivFinish = null;
        target.tvFinish = null;
        target.tvToPay = null;
    }
}
