/*
 * Copies launch extras from the Intent of a ShopAddFourActivity into its same-named fields when
 * inject is called with that activity. Twenty-one string fields are read with getStringExtra, so a
 * missing extra leaves that field null. typeId and privateStatus pass their current field values
 * as defaults, so they keep 0 unless the caller sent them.
 */
package brilabex.com.addshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAddFourActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public ShopAddFourActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        // Looks up ARouter's serialization service on each call and keeps it in the field; every
        // value below is a string or primitive read straight from the Intent.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other type, so only a ShopAddFourActivity may
        // be passed.
        ShopAddFourActivity substitute = (ShopAddFourActivity) target;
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
        // Passing the field as its own default means an absent typeId leaves it untouched: a fresh
        // activity keeps 0, while a sent 42L replaces it. The extra must be put as a long, since
        // Bundle returns the default for an int stored under this key.
        substitute.typeId = substitute.getIntent().getLongExtra("typeId", substitute.typeId);
        substitute.mainStoreMchId = substitute.getIntent().getStringExtra("mainStoreMchId");
        // Same default rule: with no privateStatus extra the field stays 0, which sends the pay
        // handler down its else branch and forwards every document and bank field.
        substitute.privateStatus = substitute.getIntent().getIntExtra("privateStatus", substitute.privateStatus);
    }
}
