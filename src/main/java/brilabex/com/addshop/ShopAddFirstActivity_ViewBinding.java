/*
 * Connects each @BindView field of ShopAddFirstActivity to its view and later releases them. The
 * one-argument constructor roots the lookups at the activity window's decor view, the two-argument
 * one assigns every field by resource id, and unbind nulls the same fields once. It has to be
 * built after the activity's layout is in place, since each lookup by id fails when its view is
 * not yet in the hierarchy.
 */
package brilabex.com.addshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class ShopAddFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopAddFirstActivity target;

  public ShopAddFirstActivity_ViewBinding(ShopAddFirstActivity target) {
    // Uses the decor view as the search root so any view in the window's hierarchy, including the
    // content layout, can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes the activity's fields directly, so those fields must stay non-private and this class
   * must stay in the same package.
   */
  public ShopAddFirstActivity_ViewBinding(ShopAddFirstActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type, failing
    // immediately with the quoted field name in the error if the id is absent or the view has
    // another type, instead of leaving a null field to fail later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.rlShopName = Utils.findRequiredViewAsType(source, R.id.rl_shop_name, "field 'rlShopName'", RelativeLayout.class);
    target.tvStar1 = Utils.findRequiredViewAsType(source, R.id.tv_star1, "field 'tvStar1'", TextView.class);
    target.tvShopCategory = Utils.findRequiredViewAsType(source, R.id.tv_shop_category, "field 'tvShopCategory'", TextView.class);
    target.rlShopCategory = Utils.findRequiredViewAsType(source, R.id.rl_shop_category, "field 'rlShopCategory'", RelativeLayout.class);
    target.tvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'tvStar2'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
    target.rlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'rlContactName'", RelativeLayout.class);
    target.tvStar3 = Utils.findRequiredViewAsType(source, R.id.tv_star3, "field 'tvStar3'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.tvStar4 = Utils.findRequiredViewAsType(source, R.id.tv_star4, "field 'tvStar4'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.editShopAddress = Utils.findRequiredViewAsType(source, R.id.edit_shop_address, "field 'editShopAddress'", EditText.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvStar6 = Utils.findRequiredViewAsType(source, R.id.tv_star6, "field 'tvStar6'", TextView.class);
    target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tvMailbox'", TextView.class);
    target.editMailbox = Utils.findRequiredViewAsType(source, R.id.edit_mailbox, "field 'editMailbox'", EditText.class);
    target.rlMailbox = Utils.findRequiredViewAsType(source, R.id.rl_mailbox, "field 'rlMailbox'", RelativeLayout.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.ivBusinessNumberFirst = Utils.findRequiredViewAsType(source, R.id.iv_business_number_first, "field 'ivBusinessNumberFirst'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    target.editShopNumber = Utils.findRequiredViewAsType(source, R.id.edit_shop_number, "field 'editShopNumber'", EditText.class);
    target.rlShopNumber = Utils.findRequiredViewAsType(source, R.id.rl_shop_number, "field 'rlShopNumber'", RelativeLayout.class);
    // Assignment order differs from declaration order in the activity; each lookup is independent,
    // so the order has no effect.
    target.rlHeadOfficeCollection = Utils.findRequiredViewAsType(source, R.id.rl_head_office_collection, "field 'rlHeadOfficeCollection'", RelativeLayout.class);
    target.btnPersonal = Utils.findRequiredViewAsType(source, R.id.btn_personal, "field 'btnPersonal'", RadioButton.class);
    target.btnEnterprise = Utils.findRequiredViewAsType(source, R.id.btn_enterprise, "field 'btnEnterprise'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvHeadOfficeCollection = Utils.findRequiredViewAsType(source, R.id.tv_head_office_collection, "field 'tvHeadOfficeCollection'", TextView.class);
    // This field is a plain View, so it uses the lookup without a cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    ShopAddFirstActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this, any code in the
    // activity that reads one of these fields, such as a listener or network callback that runs
    // late, gets null instead of a view.
    target.ivBack = null;
    target.tvWelcome = null;
    target.llStep = null;
    target.ivStep = null;
    target.tvStar = null;
    target.tvShopName = null;
    target.editShopName = null;
    target.rlShopName = null;
    target.tvStar1 = null;
    target.tvShopCategory = null;
    target.rlShopCategory = null;
    target.tvStar2 = null;
    target.tvContactName = null;
    target.editContactName = null;
    target.rlContactName = null;
    target.tvStar3 = null;
    target.tvPhoneNumber = null;
    target.editPhoneNumber = null;
    target.rlPhoneNumber = null;
    target.tvStar4 = null;
    target.tvShopAddress = null;
    target.editShopAddress = null;
    target.rlNumber = null;
    target.rlInformation = null;
    target.tvNext = null;
    target.tvStar6 = null;
    target.tvMailbox = null;
    target.editMailbox = null;
    target.rlMailbox = null;
    target.spinner1 = null;
    target.ivBusinessNumberFirst = null;
    target.tvTip = null;
    target.tvShopNumber = null;
    target.editShopNumber = null;
    target.rlShopNumber = null;
    target.rlHeadOfficeCollection = null;
    target.btnPersonal = null;
    target.btnEnterprise = null;
    target.radioGroup = null;
    target.tvHeadOfficeCollection = null;
    target.view = null;
  }
}
