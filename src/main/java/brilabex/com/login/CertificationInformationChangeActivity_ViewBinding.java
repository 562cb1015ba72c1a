/*
 * Fills the view fields of CertificationInformationChangeActivity from its layout and clears them
 * again, under ButterKnife's Unbinder contract. It binds the same resource IDs, field names and
 * widget types as CertificationInformationActivity_ViewBinding, so both activities must use
 * layouts that provide every one of those IDs. Binding happens in one constructor pass over a root
 * view. Afterwards the object only remembers the activity, until unbind nulls that reference and
 * every bound field. The intended order is to construct the binding once the content view exists
 * and to call unbind exactly once.
 */
package brilabex.com.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

public class CertificationInformationChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that it already ran.
   */
  private CertificationInformationChangeActivity target;

  public CertificationInformationChangeActivity_ViewBinding(
      CertificationInformationChangeActivity target) {
    // Passes the window's decor view as the root, which only contains these IDs after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationInformationChangeActivity_ViewBinding(
      CertificationInformationChangeActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the ID is missing under source or the
    // view is not the requested class, and the quoted field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // This lookup, like the ones for view, view2 and view40, only checks that the ID exists and
    // keeps the result as a plain View with no cast.
    target.view43 = Utils.findRequiredView(source, R.id.view43, "field 'view43'");
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The two radio buttons and their group are bound separately, so each can be reached directly
    // without searching inside the group.
    target.btnMan = Utils.findRequiredViewAsType(source, R.id.btnMan, "field 'btnMan'", RadioButton.class);
    target.btnWoman = Utils.findRequiredViewAsType(source, R.id.btnWoman, "field 'btnWoman'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvChoiceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_choice_birthday, "field 'tvChoiceBirthday'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tvContactInformation'", TextView.class);
    target.editContactInformation = Utils.findRequiredViewAsType(source, R.id.edit_contact_information, "field 'editContactInformation'", EditText.class);
    target.view40 = Utils.findRequiredView(source, R.id.view40, "field 'view40'");
    target.rlContactInformation = Utils.findRequiredViewAsType(source, R.id.rl_contact_information, "field 'rlContactInformation'", RelativeLayout.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    target.rlIdNumber = Utils.findRequiredViewAsType(source, R.id.rl_id_number, "field 'rlIdNumber'", RelativeLayout.class);
    target.tvInformationNo = Utils.findRequiredViewAsType(source, R.id.tv_information_no, "field 'tvInformationNo'", TextView.class);
    target.tvShouqi = Utils.findRequiredViewAsType(source, R.id.tv_shouqi, "field 'tvShouqi'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.rlBankName = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'rlBankName'", RelativeLayout.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.editBankCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_number, "field 'editBankCardNumber'", EditText.class);
    target.rlBankCardNumber = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_number, "field 'rlBankCardNumber'", RelativeLayout.class);
    target.tvAccountOpeningBranch = Utils.findRequiredViewAsType(source, R.id.tv_account_opening_branch, "field 'tvAccountOpeningBranch'", TextView.class);
    target.editAccountOpeningBranch = Utils.findRequiredViewAsType(source, R.id.edit_account_opening_branch, "field 'editAccountOpeningBranch'", EditText.class);
    target.rlAccountOpeningBranch = Utils.findRequiredViewAsType(source, R.id.rl_account_opening_branch, "field 'rlAccountOpeningBranch'", RelativeLayout.class);
    target.rlPasswordLogin = Utils.findRequiredViewAsType(source, R.id.rl_password_login, "field 'rlPasswordLogin'", RelativeLayout.class);
    target.tvAuthenticateNow = Utils.findRequiredViewAsType(source, R.id.tv_authenticate_now, "field 'tvAuthenticateNow'", TextView.class);
    // A failed lookup stops the constructor at that line, so fields bound before it stay set and
    // the rest keep their previous values.
    target.edChoiceBank = Utils.findRequiredViewAsType(source, R.id.ed_choice_bank, "field 'edChoiceBank'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the activity's fields can still be cleared after this.target
    // is set to null.
    CertificationInformationChangeActivity target = this.target;
    // Calling unbind a second time throws instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding gives up its reference to the activity before any view field is touched.
    this.target = null;

    // Nulling each field stops the activity from holding view references once unbound. The fields
    // cleared here must match those assigned in the constructor, or the missing ones keep their
    // views.
    target.ivBack = null;
    target.tvWelcome = null;
    target.tvInformation = null;
    target.tvName = null;
    target.editName = null;
    target.view43 = null;
    target.rlNumber = null;
    target.tvSex = null;
    target.btnMan = null;
    target.btnWoman = null;
    target.radioGroup = null;
    target.view = null;
    target.rlSex = null;
    target.tvBirthday = null;
    target.tvChoiceBirthday = null;
    target.ivDate = null;
    target.view2 = null;
    target.rlDate = null;
    target.tvContactInformation = null;
    target.editContactInformation = null;
    target.view40 = null;
    target.rlContactInformation = null;
    target.tvIdNumber = null;
    target.editIdNumber = null;
    target.rlIdNumber = null;
    target.tvInformationNo = null;
    target.tvShouqi = null;
    target.tvBankName = null;
    target.rlBankName = null;
    target.tvBankCardNumber = null;
    target.editBankCardNumber = null;
    target.rlBankCardNumber = null;
    target.tvAccountOpeningBranch = null;
    target.editAccountOpeningBranch = null;
    target.rlAccountOpeningBranch = null;
    target.rlPasswordLogin = null;
    target.tvAuthenticateNow = null;
    target.edChoiceBank = null;
  }
}
