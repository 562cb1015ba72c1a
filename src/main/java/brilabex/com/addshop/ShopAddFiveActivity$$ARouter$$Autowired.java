/*
 * Copies the launch Intent's extras into the same-named fields of ShopAddFiveActivity through
 * ARouter's ISyringe hook, one extra key per field. String fields take the extra as it is, while
 * the long typeId and int privateStatus fall back to the value the field already holds.
 */
package brilabex.com.addshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAddFiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ShopAddFiveActivity or the cast throws ClassCastException, and every
    // field is read from getIntent(), so inject has to run once the activity holds its launch
    // Intent.
    ShopAddFiveActivity substitute = (ShopAddFiveActivity)target;
    // getStringExtra returns null for a key that is not present, so each absent extra sets its
    // field to null.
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
    substitute.bankCardNum = substitute.getIntent().getStringExtra("bankCardNum");
    substitute.bankCardName = substitute.getIntent().getStringExtra("bankCardName");
    substitute.bankCardSub = substitute.getIntent().getStringExtra("bankCardSub");
    substitute.aliPayIdentity = substitute.getIntent().getStringExtra("aliPayIdentity");
    substitute.aliPayName = substitute.getIntent().getStringExtra("aliPayName");
    substitute.identityCardPositive = substitute.getIntent().getStringExtra("identityCardPositive");
    substitute.identityCardSide = substitute.getIntent().getStringExtra("identityCardSide");
    // Passing the field itself as the default leaves typeId unchanged when there is no "typeId"
    // extra, which is 0 on a fresh instance; privateStatus below works the same way.
    substitute.typeId = substitute.getIntent().getLongExtra("typeId", substitute.typeId);
    substitute.mainStoreMchId = substitute.getIntent().getStringExtra("mainStoreMchId");
    substitute.privateStatus = substitute.getIntent().getIntExtra("privateStatus", substitute.privateStatus);
  }
}
