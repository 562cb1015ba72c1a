/*
 * Copies intent extras into a ShopAddTwoActivity's fields when ARouter injection runs for it,
 * reading each extra under the same name as its field. String fields become null when their extra
 * is absent. The long typeId and int privateStatus instead fall back to whatever the field already
 * holds.
 */
package brilabex.com.addshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAddTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopAddTwoActivity substitute = (ShopAddTwoActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
    substitute.contact = substitute.getIntent().getStringExtra("contact");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.address = substitute.getIntent().getStringExtra("address");
    substitute.notifyEmail = substitute.getIntent().getStringExtra("notifyEmail");
    // Passing the field's current value as the default leaves it unchanged when the extra is
    // missing, so typeId stays 0 unless it was set earlier.
    substitute.typeId = substitute.getIntent().getLongExtra("typeId", substitute.typeId);
    substitute.mainStoreMchId = substitute.getIntent().getStringExtra("mainStoreMchId");
    substitute.privateStatus = substitute.getIntent().getIntExtra("privateStatus", substitute.privateStatus);
  }
}
