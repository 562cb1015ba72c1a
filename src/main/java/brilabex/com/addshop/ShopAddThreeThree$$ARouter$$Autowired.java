/*
 * Copies the extras of the Intent that started a ShopAddThreeThree into that activity's matching
 * fields, each read under the key equal to the field's name. The target is cast without a check,
 * so passing any other object fails with a ClassCastException. String extras that are absent come
 * back as null. The long and int extras pass the field's current value as the default, so a
 * missing typeId or privateStatus leaves the field unchanged (0 on a fresh instance).
 */
package brilabex.com.addshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAddThreeThree$$ARouter$$Autowired implements ISyringe {
  /**
   * Filled from the router on each inject call; this method reads nothing from it after the
   * lookup.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Every read below goes through this cast reference, and each line calls getIntent() again, so
    // all values come from the same Intent the activity holds.
    ShopAddThreeThree substitute = (ShopAddThreeThree)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
    substitute.contact = substitute.getIntent().getStringExtra("contact");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.address = substitute.getIntent().getStringExtra("address");
    substitute.notifyEmail = substitute.getIntent().getStringExtra("notifyEmail");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userPwd = substitute.getIntent().getStringExtra("userPwd");
    substitute.businessQualification = substitute.getIntent().getStringExtra("businessQualification");
    substitute.businessCategory = substitute.getIntent().getStringExtra("businessCategory");
    substitute.businessLicense = substitute.getIntent().getStringExtra("businessLicense");
    substitute.doorPhoto = substitute.getIntent().getStringExtra("doorPhoto");
    substitute.indoorPhoto = substitute.getIntent().getStringExtra("indoorPhoto");
    substitute.identityCardPositive = substitute.getIntent().getStringExtra("identityCardPositive");
    substitute.identityCardSide = substitute.getIntent().getStringExtra("identityCardSide");
    // Example: with no "typeId" extra and typeId still 0, getLongExtra returns 0 and the field
    // keeps 0.
    substitute.typeId = substitute.getIntent().getLongExtra("typeId", substitute.typeId);
    substitute.mainStoreMchId = substitute.getIntent().getStringExtra("mainStoreMchId");
    // Same fallback rule as typeId: the existing privateStatus value is kept when the extra is
    // absent.
    substitute.privateStatus = substitute.getIntent().getIntExtra("privateStatus", substitute.privateStatus);
  }
}
