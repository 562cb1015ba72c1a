/*
 * Binds the views of a ShopAddThreeOneActivity layout to fields of that activity by resource id,
 * and clears them again. The second constructor fills 54 fields in one pass: a header block, one
 * Spinner, several upload areas with add, upload, delete and preview views, and four parallel
 * numbered slots. The first constructor only supplies the window's decor view as the search root.
 * unbind() reverses the binding once and throws on any later call. A missing or mistyped id aborts
 * construction partway, leaving earlier fields assigned.
 */
package brilabex.com.addshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class ShopAddThreeOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() relies on that to reject a second
   * call.
   */
  private ShopAddThreeOneActivity target;

  /**
   * The decor view covers the whole window, so the content layout must be set before this runs, or
   * no id is found and the first lookup throws.
   */
  public ShopAddThreeOneActivity_ViewBinding(ShopAddThreeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups stay within source's subtree. Each one fails with an exception if the id is absent or
   * its view is not of the requested class. The quoted text only labels the field in that message.
   */
  public ShopAddThreeOneActivity_ViewBinding(ShopAddThreeOneActivity target, View source) {
    this.target = target;

    // These first four ids are also looked up by ShopAddThreeActivity_ViewBinding. Each binding
    // searches only its own source view, so the shared names do not collide.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tvStart5 = Utils.findRequiredViewAsType(source, R.id.tv_start5, "field 'tvStart5'", TextView.class);
    target.tvQualificationType = Utils.findRequiredViewAsType(source, R.id.tv_qualification_type, "field 'tvQualificationType'", TextView.class);
    // Typed as Spinner, so the layout's view with this id must be a Spinner or a subclass; any
    // other class fails the type check.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.rlQualificationType = Utils.findRequiredViewAsType(source, R.id.rl_qualification_type, "field 'rlQualificationType'", RelativeLayout.class);
    target.tvUploadAvatar = Utils.findRequiredViewAsType(source, R.id.tv_upload_avatar, "field 'tvUploadAvatar'", TextView.class);
    // The field name and the id differ here: mContentTv reads R.id.content. Renaming one does not
    // rename the other.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentTv'", TextView.class);
    target.rlUploadAvatarBig = Utils.findRequiredViewAsType(source, R.id.rl_upload_avatar_big, "field 'rlUploadAvatarBig'", RelativeLayout.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.rlBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rl_business_license, "field 'rlBusinessLicense'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.contentBusinessLicense = Utils.findRequiredViewAsType(source, R.id.content_business_license, "field 'contentBusinessLicense'", TextView.class);
    target.contentBusiness = Utils.findRequiredViewAsType(source, R.id.content_business, "field 'contentBusiness'", TextView.class);
    target.rlLis = Utils.findRequiredViewAsType(source, R.id.rl_lis, "field 'rlLis'", RelativeLayout.class);
    target.tvDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.tv_door_head_shot, "field 'tvDoorHeadShot'", TextView.class);
    target.ivAddDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.iv_add_door_head_shot, "field 'ivAddDoorHeadShot'", ImageView.class);
    target.tvUploadDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.tv_upload_door_head_shot, "field 'tvUploadDoorHeadShot'", TextView.class);
    target.rlDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.rl_door_head_shot, "field 'rlDoorHeadShot'", RelativeLayout.class);
    target.tvDeleteDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.tv_delete_door_head_shot, "field 'tvDeleteDoorHeadShot'", TextView.class);
    target.ivAddDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.iv_add_door_head_shot_interior, "field 'ivAddDoorHeadShotInterior'", ImageView.class);
    target.tvUploadDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.tv_upload_door_head_shot_interior, "field 'tvUploadDoorHeadShotInterior'", TextView.class);
    target.rlDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.rl_door_head_shot_interior, "field 'rlDoorHeadShotInterior'", RelativeLayout.class);
    target.tvDeleteDoorHeadShotInterior = Utils.findRequiredViewAsType(source, R.id.tv_delete_door_head_shot_interior, "field 'tvDeleteDoorHeadShotInterior'", TextView.class);
    // Field names and ids stay paired one to one. A layout change must keep each id present and of
    // the same class, because none of these bindings is optional.
    target.contentDoorHeadShot = Utils.findRequiredViewAsType(source, R.id.content_door_head_shot, "field 'contentDoorHeadShot'", TextView.class);
    target.rlDoorHeadShotB = Utils.findRequiredViewAsType(source, R.id.rl_door_head_shot_b, "field 'rlDoorHeadShotB'", RelativeLayout.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    target.ivHeadShot = Utils.findRequiredViewAsType(source, R.id.iv_head_shot, "field 'ivHeadShot'", ImageView.class);
    // The id R.id.iv_head_shot_B keeps its capital B, unlike R.id.rl_door_head_shot_b above.
    // Resource ids are case-sensitive, so the layout must declare exactly this spelling.
    target.ivHeadShotB = Utils.findRequiredViewAsType(source, R.id.iv_head_shot_B, "field 'ivHeadShotB'", ImageView.class);
    // From here four slots repeat the same five-view pattern, First, Two, Three and Four: an add
    // ImageView, an upload TextView, a preview ImageView, a container RelativeLayout and a
    // TextView. Adding a slot means adding all five lookups here and all five nullings in
    // unbind().
    target.ivAddFirst = Utils.findRequiredViewAsType(source, R.id.iv_add_first, "field 'ivAddFirst'", ImageView.class);
    target.tvUploadFirst = Utils.findRequiredViewAsType(source, R.id.tv_upload_first, "field 'tvUploadFirst'", TextView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivAddTwo = Utils.findRequiredViewAsType(source, R.id.iv_add_two, "field 'ivAddTwo'", ImageView.class);
    target.tvUploadTwo = Utils.findRequiredViewAsType(source, R.id.tv_upload_two, "field 'tvUploadTwo'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivAddThree = Utils.findRequiredViewAsType(source, R.id.iv_add_three, "field 'ivAddThree'", ImageView.class);
    target.tvUploadThree = Utils.findRequiredViewAsType(source, R.id.tv_upload_three, "field 'tvUploadThree'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // The last slot's lookups end the constructor; only when this line succeeds does the caller
    // receive a fully bound Unbinder.
    target.ivAddFour = Utils.findRequiredViewAsType(source, R.id.iv_add_four, "field 'ivAddFour'", ImageView.class);
    target.tvUploadFour = Utils.findRequiredViewAsType(source, R.id.tv_upload_four, "field 'tvUploadFour'", TextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.rlFour = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while this.target is cleared before the fields
    // are nulled.
    ShopAddThreeOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field nulling means a repeated unbind() throws even though the
    // activity's fields are already null.
    this.target = null;

    // Nulls the same 54 fields the constructor assigned, so the activity keeps no view references
    // once unbound.
    target.ivBack = null;
    target.tvWelcome = null;
    target.llStep = null;
    target.ivStep = null;
    target.tvStart5 = null;
    target.tvQualificationType = null;
    target.spinner1 = null;
    target.rlQualificationType = null;
    target.tvUploadAvatar = null;
    target.mContentTv = null;
    target.rlUploadAvatarBig = null;
    target.tvBusinessLicense = null;
    target.ivAdd = null;
    target.tvUpload = null;
    target.rlBusinessLicense = null;
    target.tvDelete = null;
    target.contentBusinessLicense = null;
    target.contentBusiness = null;
    target.rlLis = null;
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
    target.ivHeadShot = null;
    target.ivHeadShotB = null;
    target.ivAddFirst = null;
    target.tvUploadFirst = null;
    target.ivFirst = null;
    target.rlFirst = null;
    target.tvOne = null;
    target.ivAddTwo = null;
    target.tvUploadTwo = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.tvTwo = null;
    target.ivAddThree = null;
    target.tvUploadThree = null;
    target.ivThree = null;
    target.rlThree = null;
    target.tvThree = null;
    target.ivAddFour = null;
    target.tvUploadFour = null;
    target.ivFour = null;
    target.rlFour = null;
    // No listeners were attached while binding, so nulling the fields is all the cleanup this
    // class does.
    target.tvFour = null;
  }
}
