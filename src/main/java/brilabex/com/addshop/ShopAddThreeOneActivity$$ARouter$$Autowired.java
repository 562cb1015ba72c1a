/*
 * Copies the launching Intent's extras into the matching fields of ShopAddThreeOneActivity, one
 * extra key per field name. String extras that are absent become null. The long typeId and int
 * privateStatus fall back to the value the field already holds, which is 0 unless it was set
 * earlier.
 */
package brilabex.com.addshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAddThreeOneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    ShopAddThreeOneActivity substitute = (ShopAddThreeOneActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
    substitute.contact = substitute.getIntent().getStringExtra("contact");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.address = substitute.getIntent().getStringExtra("address");
    substitute.notifyEmail = substitute.getIntent().getStringExtra("notifyEmail");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userPwd = substitute.getIntent().getStringExtra("userPwd");
    substitute.typeId = substitute.getIntent().getLongExtra("typeId", substitute.typeId);
    substitute.mainStoreMchId = substitute.getIntent().getStringExtra("mainStoreMchId");
    substitute.privateStatus = substitute.getIntent().getIntExtra("privateStatus", substitute.privateStatus);
  }
}
