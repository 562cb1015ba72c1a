/*
 * Binds the views of a ShopAddThreeTwoActivity layout to that activity's fields by id, and nulls
 * them again on unbind, in the same pattern as the ShopAddThreeThree binding. The one-argument
 * constructor searches from the window's decor view; the two-argument one performs each lookup and
 * throws if a required id is missing or has the wrong view type. unbind clears the stored target
 * first, so calling it twice throws.
 */
package brilabex.com.addshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class ShopAddThreeTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to refuse a second call.
   */
  private ShopAddThreeTwoActivity target;

  public ShopAddThreeTwoActivity_ViewBinding(ShopAddThreeTwoActivity target) {
    // Relies on the activity's layout already being set, since the search starts at the window's
    // root view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddThreeTwoActivity_ViewBinding(ShopAddThreeTwoActivity target, View source) {
    this.target = target;

    // The first four ids (back icon, welcome text, step row and step image) are the same ones the
    // ShopAddThreeThree binding requires, so both layouts must define them.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tvDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.tv_door_head_shot, "field 'tvDoorHeadShot'", TextView.class);
    target.ivAddDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.iv_add_door_head_shot, "field 'ivAddDoorHeadShot'", ImageView.class);
    target.tvUploadDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.tv_upload_door_head_shot, "field 'tvUploadDoorHeadShot'", TextView.class);
    target.rlDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.rl_door_head_shot, "field 'rlDoorHeadShot'", RelativeLayout.class);
    target.tvDeleteDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.tv_delete_door_head_shot, "field 'tvDeleteDoorHeadShot'", TextView.class);
    // The interior-photo views are checked and stored separately from the door-photo views above,
    // so each id must exist on its own.
    target.ivAddDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.iv_add_door_head_shot_interior, "field 'ivAddDoorHeadShotInterior'", ImageView.class);
    target.tvUploadDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.tv_upload_door_head_shot_interior, "field 'tvUploadDoorHeadShotInterior'", TextView.class);
    target.rlDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.rl_door_head_shot_interior, "field 'rlDoorHeadShotInterior'", RelativeLayout.class);
    target.tvDeleteDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.tv_delete_door_head_shot_interior, "field 'tvDeleteDoorHeadShotInterior'", TextView.class);
    target.contentDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.content_door_head_shot, "field 'contentDoorHeadShot'", TextView.class);
    target.rlDoorHeadShotB = Utils.findRequiredViewAsType(source, R.id.rl_door_head_shot_b, "field 'rlDoorHeadShotB'", RelativeLayout.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    // The id has a capital B, so the layout resource must use that exact case for the lookup to
    // succeed.
    target.ivHeadShotB = Utils.findRequiredViewAsType(source, R.id.iv_head_shot_B, "field 'ivHeadShotB'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopAddThreeTwoActivity target = this.target;
    // Throws on a repeat unbind because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; reading one of them after unbind throws a
    // NullPointerException.
    target.ivBack = null;
    target.tvWelcome = null;
    target.llStep = null;
    target.ivStep = null;
    target.tvDoorHeadShot = null;
    target.ivAddDoorHeadShot = null;
    target.tvUploadDoorHeadShot = null;
    target.rlDoorHeadShot = null;
    target.tvDeleteDoorHeadShot = null;
    target.ivAddDoorHeadShotInterior = null;
    target.tvUploadDoorHeadShotInterior = null;
    target.rlDoorHeadShotInterior = null;
    target.tvDeleteDoorHeadShotInterior = null;
    target.contentDoorHeadShot = null;
    target.rlDoorHeadShotB = null;
    target.tvToPay = null;
    target.ivBusinessLicense = null;
    target.ivHeadShotB = null;
  }
}
