/*
 * Copies seven string extras from the Intent of a ShopAddThreeActivity into its same-named fields
 * when inject is called. Each missing extra leaves that field null, and a target of any other type
 * makes the cast fail.
 */
package brilabex.com.addshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAddThreeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public ShopAddThreeActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        // Fetches ARouter's serialization service on every call, although the reads below use only
        // getStringExtra.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShopAddThreeActivity substitute = (ShopAddThreeActivity) target;
        substitute.name = substitute.getIntent().getStringExtra("name");
        substitute.typeName = substitute.getIntent().getStringExtra("typeName");
        substitute.submitName = substitute.getIntent().getStringExtra("submitName");
        substitute.phone = substitute.getIntent().getStringExtra("phone");
        substitute.address = substitute.getIntent().getStringExtra("address");
        substitute.userName = substitute.getIntent().getStringExtra("userName");
        substitute.userPwd = substitute.getIntent().getStringExtra("userPwd");
    }
}
