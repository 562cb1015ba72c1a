/*
 * Runs one step of a shop-registration flow. The user picks a business category, uploads a
 * business licence, a storefront photo and an indoor photo, may add up to four qualification
 * images, then moves to the next route with everything collected. A tap on an image slot sets TAG
 * and opens a camera/album sheet; the permission callbacks lead to takePhoto or choosePhoto, and
 * onActivityResult compresses the file, uploads it and routes the returned URL to the slot TAG
 * names. Per-slot booleans decide whether a tap re-picks or previews, map gathers the submitted
 * values, and MMKV keys keep the URLs for previews and for the qualification string.
 */
package brilabex.com.addshop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import yuduobao.com.net.ContextHolder;

import brilabex.com.R;
import brilabex.com.base.BaseActivity;
import brilabex.com.bean.UpPhotoBean;
import brilabex.com.net.BaseSubscriber;
import brilabex.com.net.EduApiServerKt;
import brilabex.com.net.RxHttpResponseCompat;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.BitmapUtil;
import brilabex.com.util.CCRouter;
import brilabex.com.util.FileProvider7;
import brilabex.com.util.FileUtil;
import brilabex.com.util.ImageLoader;
import brilabex.com.util.MMKVHelper;
import brilabex.com.util.ToastUtil;
import brilabex.com.util.UserViewInfo;

public class ShopAddThreeOneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.content)
    TextView mContentTv;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.tv_start5)
    TextView tvStart5;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_door_head_shot)
    ImageView ivAddDoorHeadShot;
    @BindView(R.id.iv_add_door_head_shot_interior)
    ImageView ivAddDoorHeadShotInterior;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_upload_door_head_shot)
    TextView tvUploadDoorHeadShot;
    @BindView(R.id.tv_upload_door_head_shot_interior)
    TextView tvUploadDoorHeadShotInterior;

    @BindView(R.id.iv_add_first)
    ImageView ivAddFirst;
    @BindView(R.id.tv_qualification_type)
    TextView tvQualificationType;
    @BindView(R.id.tv_upload_first)
    TextView tvUploadFirst;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.tv_upload_avatar)
    TextView tvUploadAvatar;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.rl_upload_avatar_big)
    RelativeLayout rlUploadAvatarBig;
    @BindView(R.id.rl_qualification_type)
    RelativeLayout rlQualificationType;

    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_add_two)
    ImageView ivAddTwo;
    @BindView(R.id.tv_upload_two)
    TextView tvUploadTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_add_three)
    ImageView ivAddThree;
    @BindView(R.id.tv_upload_three)
    TextView tvUploadThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.iv_add_four)
    ImageView ivAddFour;
    @BindView(R.id.tv_upload_four)
    TextView tvUploadFour;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.rl_lis)
    RelativeLayout rlLis;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.iv_head_shot)
    ImageView ivHeadShot;
    @BindView(R.id.iv_head_shot_B)
    ImageView ivHeadShotB;
    @BindView(R.id.rl_business_license)
    RelativeLayout rlBusinessLicense;
    @BindView(R.id.rl_door_head_shot)
    RelativeLayout rlDoorHeadShot;
    @BindView(R.id.tv_door_head_shot)
    TextView tvDoorHeadShot;
    @BindView(R.id.rl_door_head_shot_interior)
    RelativeLayout rlDoorHeadShotInterior;
    @BindView(R.id.rl_door_head_shot_b)
    RelativeLayout rlDoorHeadShotB;
    @BindView(R.id.content_business_license)
    TextView contentBusinessLicense;
    @BindView(R.id.content_door_head_shot)
    TextView contentDoorHeadShot;
    @BindView(R.id.content_business)
    TextView contentBusiness;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_delete_door_head_shot)
    TextView tvDeleteDoorHeadShot;
    @BindView(R.id.tv_delete_door_head_shot_interior)
    TextView tvDeleteDoorHeadShotInterior;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.tv_one)
    TextView tvOne;

    /**
     * Filled from Intent extras by the generated Autowired class and copied into map unchanged at
     * submission; nothing else in this activity reads them.
     */
    String name;    String typeName;    String contact;    String phone;    String address;    String notifyEmail;    String userName;    String userPwd;    String mainStoreMchId;
    long typeId;//类别id
    int privateStatus;
    /**
     * Names the slot the next upload result fills: 2 licence, 3 storefront, 4 indoor, and 5 to 8
     * qualification slots one to four. The starting value 1 matches no branch in onActivityResult,
     * so a result that arrives before any slot is tapped changes nothing.
     */
    public int TAG = 1;

    private boolean upY = false;

    /**
     * Collects submission values under the keys the next route receives. The three required photo
     * URLs and businessCategory are added as they are chosen; the extras and businessQualification
     * are added at submit. Entries are overwritten but never removed, so a deleted photo's URL
     * stays here.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_three_one;
    }

    /**
     * Absolute path of the file the camera is told to write. takePhoto sets it, the capture result
     * reads it, and the licence delete button clears it.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    /**
     * Each value serves as both a permission request code and an activity request code, so
     * onRequestPermissionsResult and onActivityResult switch on the same values.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_TAKE_PHOTO = 1;

    /**
     * Becomes true once that photo has uploaded with code 200. While it is true, the slot's tap
     * opens a preview instead of the picker; the matching delete button sets it back to false.
     */
    private boolean isBusinessLicense = false;
    private boolean isDoorHeadShot = false;
    private boolean isIndoorPhoto = false;

    /**
     * Same role for the four qualification slots. Their URLs are kept only in MMKV under ONE to
     * FOUR, not in map.
     */
    private boolean one = false;
    private boolean two = false;
    private boolean three = false;
    private boolean four = false;

    /**
     * Answers true to the base class's ARouter injection switch. If the extra-backed fields were
     * never injected, the submitted map would carry null strings and 0 for typeId and
     * privateStatus.
     */
    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected void baseInitData() {
    }

    private static final int IMAGE_PICKER = 1;
    private static final int REQUEST_CODE_SELECT_IMG = 1;
    private static final int MAX_SELECT_COUNT = 9;

    @Override
    protected void baseInitView() {
        // The zoom preview opened by the slot taps loads its images through this loader, so it is
        // registered before any tap can occur.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // A new merchant starts without the previous one's qualification images.
        for (String key : new String[]{"ONE", "TWO", "THREE", "FOUR"}) {
            MMKVHelper.INSTANCE.removeKey(key);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.getManager().finishActivity();
            }
        });

        // Until slot one holds an upload, a tap opens the picker sheet and aims the next result at
        // this slot with TAG 5. It also blanks the image view and makes it visible for the
        // incoming picture. Once the slot holds an upload, a tap previews the URL stored under d.
        // The next three listeners follow the same pattern with TAG 6 to 8 and keys e, f and g.
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!one) {
                    showShareDialog();
                    TAG = 5;
                    ivFirst.setImageDrawable(null);
                    ivFirst.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("d")));
                    // Opens a single-image zoom preview at index 0, with drag and single fling
                    // enabled and a numeric indicator.
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
        rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!two) {
                    showShareDialog();
                    TAG = 6;
                    ivTwo.setImageDrawable(null);
                    ivTwo.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("e")));
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
        rlThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!three) {
                    showShareDialog();
                    TAG = 7;
                    ivThree.setImageDrawable(null);
                    ivThree.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("f")));
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });

        rlFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!four) {
                    showShareDialog();
                    TAG = 8;
                    ivFour.setImageDrawable(null);
                    ivFour.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("g")));
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });

        // The three required slots work the same way, with TAG 2, 3 and 4 and preview keys a, b
        // and c.
        rlBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isBusinessLicense) {
                    showShareDialog();
                    TAG = 2;
                    ivBusinessLicense.setImageDrawable(null);
                    ivBusinessLicense.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("a")));
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
        rlDoorHeadShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isDoorHeadShot) {
                    showShareDialog();
                    TAG = 3;
                    ivHeadShot.setImageDrawable(null);
                    ivHeadShot.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("b")));
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
        rlDoorHeadShotInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isIndoorPhoto) {
                    showShareDialog();
                    TAG = 4;
                    ivHeadShotB.setImageDrawable(null);
                    ivHeadShotB.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> urlL = new ArrayList<>();
                    urlL.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("c")));
                    GPreviewBuilder.from(ShopAddThreeOneActivity.this)
                            .setData(urlL)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });

        // The checks run in order and stop at the first failure with a toast: category first, then
        // each required URL in map, then each required flag. The flag checks matter because the
        // delete buttons reset only the flags. A deleted photo therefore still has its URL in map,
        // and only its false flag blocks submission.
        tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 counts as "no category". A Spinner with items starts on position 0,
                // so the array's first entry can never be submitted.
                if (spinnerCount == 0) {
                    ToastUtil.showToast("请选择店铺经营类目");
                } else if (map.get("businessLicense") == null) {
                    ToastUtil.showToast("请上传营业执照");
                } else if (map.get("doorPhoto") == null) {
                    ToastUtil.showToast("请上传门头照");
                } else if (map.get("indoorPhoto") == null) {
                    ToastUtil.showToast("请上传室内照");
                } else if (!isIndoorPhoto) {
                    ToastUtil.showToast("请上传室内照");
                } else if (!isBusinessLicense) {
                    ToastUtil.showToast("请上传营业执照");
                } else if (!isDoorHeadShot) {
                    ToastUtil.showToast("请上传门头照");
                } else {
                    // The extras are copied in only after every check has passed, and the whole
                    // map then becomes the next route's arguments.
                    map.put("name", name);
                    map.put("typeName", typeName);
                    map.put("typeId", typeId);
                    map.put("contact", contact);
                    map.put("phone", phone);
                    map.put("address", address);
                    map.put("notifyEmail", notifyEmail);
                    map.put("userName", userName);
                    map.put("userPwd", userPwd);
                    map.put("mainStoreMchId", mainStoreMchId);
                    map.put("privateStatus", privateStatus);
                    // Joins the four qualification URLs in slot order. Slots one to three are
                    // stored with a trailing comma and slot four without one, so uploads returning
                    // u1 to u4 give "u1,u2,u3,u4". A removed slot contributes whatever
                    // decodeString returns for a missing key.
                    String cq = MMKVHelper.INSTANCE.decodeString("ONE") + MMKVHelper.INSTANCE.decodeString("TWO") +
                            MMKVHelper.INSTANCE.decodeString("THREE") +
                            MMKVHelper.INSTANCE.decodeString("FOUR");
                    if (cq.isEmpty()) {
                        map.put("businessQualification", "");
                    } else {
                        map.put("businessQualification", cq);
                    }
                    Log.i("affdsdsddafs", "onClick: " + cq);
                    CCRouter.INSTANCE.navigate("/shop/add/three/two", map);
                }
            }
        });

        // The items come from R.array.languages in array order, so a spinner position indexes that
        // same array in onItemSelected.
        ArrayAdapter adapter = new ArrayAdapter(ContextHolder.mAppContext, R.layout.myspinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        String[] languages = getResources().getStringArray(R.array.languages);

        for (int i = 0; i < languages.length; i++) {
            adapter.add(languages[i]);
        }
        spinner1.setAdapter(adapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v,
                                       int position, long id) {
                // Keeps the position for the submit check and puts the chosen entry's text into
                // map under businessCategory. The array is re-read here rather than kept from
                // setup.
                spinnerCount = position;
                String[] languages = getResources().getStringArray(R.array.languages);
                String language = languages[position];
                map.put("businessCategory", language);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Deleting the licence clears its flag and hides the image and the delete text, so the
        // next tap on the slot reopens the picker. The URL stays in map and under key a, and the
        // pending camera path is dropped.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBusinessLicense = false;
                tvDelete.setVisibility(View.GONE);
                ivBusinessLicense.setVisibility(View.GONE);
                mTempPhotoPath = null;
            }
        });
        // Storefront and indoor deletes work like the licence one but leave mTempPhotoPath
        // untouched.
        tvDeleteDoorHeadShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDoorHeadShot = false;
                tvDeleteDoorHeadShot.setVisibility(View.GONE);
                ivHeadShot.setVisibility(View.GONE);
            }
        });

        tvDeleteDoorHeadShotInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isIndoorPhoto = false;
                tvDeleteDoorHeadShotInterior.setVisibility(View.GONE);
                ivHeadShotB.setVisibility(View.GONE);
            }
        });

        // Qualification deletes also remove the slot's key, so the join at submit leaves that URL
        // out. The preview keys d to g are kept, but they are only read while the slot's flag is
        // true.
        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one = false;
                tvOne.setVisibility(View.GONE);
                ivFirst.setVisibility(View.GONE);
                MMKVHelper.INSTANCE.removeKey("ONE");
            }
        });
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two = false;
                tvTwo.setVisibility(View.GONE);
                ivTwo.setVisibility(View.GONE);
                MMKVHelper.INSTANCE.removeKey("TWO");
            }
        });
        tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                three = false;
                tvThree.setVisibility(View.GONE);
                ivThree.setVisibility(View.GONE);
                MMKVHelper.INSTANCE.removeKey("THREE");
            }
        });
        tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                four = false;
                tvFour.setVisibility(View.GONE);
                ivFour.setVisibility(View.GONE);
                MMKVHelper.INSTANCE.removeKey("FOUR");
            }
        });
    }

    /**
     * Last selected spinner position. It stays 0 until the user picks another entry, and 0 blocks
     * submission.
     */
    private int spinnerCount;

    /**
     * Asks the gallery for one image. The result comes back in onActivityResult under
     * RC_CHOOSE_PHOTO, with the picked content Uri in data.
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * Points the camera at a fixed file, photoTest/photo.jpeg under external storage, and creates
     * the folder when it is missing; each capture overwrites that same file. The Uri from
     * FileProvider7 is passed as EXTRA_OUTPUT, so the image is written there rather than returned
     * in data. That is why the path is kept for onActivityResult.
     */
    private void takePhoto() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalPhotoFile = new File(Environment.getExternalStorageDirectory() + File.separator +"photoTest"+ File.separator);
        if (!externalPhotoFile.exists()) {
            externalPhotoFile.mkdirs();
        }
        File photoFile = new File(externalPhotoFile,"photo.jpeg");
        mTempPhotoPath = photoFile.getAbsolutePath();
        Uri photoURI = FileProvider7.getUriForFile(this, photoFile);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        imageUri= photoURI;
        startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // Camera and storage are asked one at a time; once the one asked is granted, storage
                // is asked next if still missing, and the photo is taken when both are held.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                    } else {
                        takePhoto();
                    }
                }
                break;
            // Opens the album once read access is granted, then falls through to default, which
            // only breaks.
            case RC_CHOOSE_PHOTO:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                }
            default:
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both branches compress the image, send it as a multipart part named file with the arguments
     * others and /oss/upload, and on response code 200 update the slot TAG names: its flag, delete
     * text, image view and MMKV keys. Other codes change nothing, and errors are left to
     * BaseSubscriber.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // Compresses the file the camera wrote at mTempPhotoPath; a cancelled capture, or
                // a screen recreated since (the path is gone), uploads nothing.
                if (resultCode != Activity.RESULT_OK || mTempPhotoPath == null) {
                    break;
                }
                // compressImage returns the path of the file that is actually uploaded; that
                // file's name becomes the part's filename.
                File filesx = new File(BitmapUtil.compressImage(mTempPhotoPath));
                Log.i("sdsfsdsd3", "onClick: " + BitmapUtil.compressImage(MMKVHelper.INSTANCE.decodeString("path")));
                // The whole compressed file is the request body, typed multipart/form-data.
                RequestBody requestBodySz = RequestBody.create(MediaType.parse("multipart/form-data"), filesx);
                final MultipartBody.Part part = MultipartBody.Part.createFormData("file", filesx.getName(), requestBodySz);

                EduApiServerKt.getEduApi().upload(part, "others", "/oss/upload").compose(RxHttpResponseCompat.toMain()).
                        subscribe(new BaseSubscriber<UpPhotoBean>(this) {
                            @Override
                            public void onNext(UpPhotoBean upPhotoBean) {
                                // resultCode and requestCode are the captured parameters of
                                // onActivityResult, already limited to RESULT_OK and RC_TAKE_PHOTO
                                // by the checks above.
                                if (upPhotoBean.getCode() == 200) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        if (requestCode == RC_TAKE_PHOTO) {
                                            // The slot is chosen by TAG as it stands when the
                                            // response arrives. Required slots put the URL into
                                            // map for the submit checks and under a to c for
                                            // previewing. The camera branch shows the uploaded URL
                                            // in the view.
                                            if (TAG == 2) {
                                                isBusinessLicense = true;
                                                tvDelete.setVisibility(View.VISIBLE);
                                                map.put("businessLicense", upPhotoBean.getData());

                                                // Both caches are skipped, so each load fetches the
                                                // image afresh instead of reusing an earlier result
                                                // for the same source.
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivBusinessLicense);
                                                MMKVHelper.INSTANCE.putData("a",upPhotoBean.getData());
                                            } else if (TAG == 3) {
                                                isDoorHeadShot = true;
                                                tvDeleteDoorHeadShot.setVisibility(View.VISIBLE);
                                                map.put("doorPhoto", upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivHeadShot);
                                                MMKVHelper.INSTANCE.putData("b",upPhotoBean.getData());

                                            } else if (TAG == 4) {
                                                isIndoorPhoto = true;
                                                tvDeleteDoorHeadShotInterior.setVisibility(View.VISIBLE);
                                                map.put("indoorPhoto", upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivHeadShotB);
                                                MMKVHelper.INSTANCE.putData("c",upPhotoBean.getData());
                                            } else if (TAG == 5) {
                                                one = true;
                                                tvOne.setVisibility(View.VISIBLE);
                                                // The qualification URLs go under ONE to THREE with
                                                // a trailing comma, which separates them in the
                                                // submit join; d to g keep the bare URL for
                                                // previewing.
                                                MMKVHelper.INSTANCE.putData("ONE",upPhotoBean.getData() +",");
                                                Log.i("safssadsdsadsad", "onNext: " + mTempPhotoPath);
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivFirst);
                                                MMKVHelper.INSTANCE.putData("d",upPhotoBean.getData());
                                            } else if (TAG == 6) {
                                                two = true;
                                                tvTwo.setVisibility(View.VISIBLE);
                                                MMKVHelper.INSTANCE.putData("TWO",upPhotoBean.getData()+",");
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivTwo);
                                                MMKVHelper.INSTANCE.putData("e",upPhotoBean.getData());

                                            } else if (TAG == 7) {
                                                three = true;
                                                tvThree.setVisibility(View.VISIBLE);
                                                MMKVHelper.INSTANCE.putData("THREE",upPhotoBean.getData()+",");
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivThree);
                                                MMKVHelper.INSTANCE.putData("f",upPhotoBean.getData());
                                            }
                                            else if (TAG == 8) {
                                                four = true;
                                                tvFour.setVisibility(View.VISIBLE);
                                                // Stored without a trailing comma. As the last part
                                                // of the join, it keeps the result from ending in a
                                                // comma when all four slots are filled.
                                                MMKVHelper.INSTANCE.putData("FOUR",upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(upPhotoBean.getData()).apply(options).into(ivFour);
                                                MMKVHelper.INSTANCE.putData("g",upPhotoBean.getData());
                                            }
                                        }
                                    }
                                }
                            }

                            // Delegates unchanged, so a failed upload leaves the slot's flag, view
                            // and keys as they were.
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        });
                break;

            case RC_CHOOSE_PHOTO:

                if (data != null) {//data是相册选择的图片
                    Uri uri = data.getData();
                    // Resolves the content Uri to a filesystem path; an empty result skips the
                    // upload entirely, and nothing is shown.
                    String pathFromUri = FileUtil.getFilePathByUri(this, uri);
                    //判断获取到的路径是否为空
                    if (!TextUtils.isEmpty(pathFromUri)) {
                        File files = new File(BitmapUtil.compressImage(pathFromUri));
                        Log.i("sdsfsdsd3", "onClick: " + BitmapUtil.compressImage(MMKVHelper.INSTANCE.decodeString("path")));
                        RequestBody requestBodyS = RequestBody.create(MediaType.parse("multipart/form-data"), files);
                        final MultipartBody.Part parts = MultipartBody.Part.createFormData("file", files.getName(), requestBodyS);
                        EduApiServerKt.getEduApi().upload(parts, "others", "/oss/upload").compose(RxHttpResponseCompat.toMain()).
                                subscribe(new BaseSubscriber<UpPhotoBean>(this) {
                                    @Override
                                    public void onNext(UpPhotoBean upPhotoBean) {
                                        if (upPhotoBean.getCode() == 200) {
                                            // Same routing by TAG as the camera branch, with the
                                            // same keys and map entries.
                                            if (TAG == 2) {
                                                isBusinessLicense = true;
                                                tvDelete.setVisibility(View.VISIBLE);
                                                map.put("businessLicense", upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                // The album branch previews the local file at
                                                // pathFromUri while it stores the uploaded URL.
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivBusinessLicense);
                                                MMKVHelper.INSTANCE.putData("a",upPhotoBean.getData());
                                            } else if (TAG == 3) {
                                                isDoorHeadShot = true;
                                                tvDeleteDoorHeadShot.setVisibility(View.VISIBLE);
                                                map.put("doorPhoto", upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivHeadShot);
                                                MMKVHelper.INSTANCE.putData("b",upPhotoBean.getData());
                                            } else if (TAG == 4) {
                                                isIndoorPhoto = true;
                                                tvDeleteDoorHeadShotInterior.setVisibility(View.VISIBLE);
                                                map.put("indoorPhoto", upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivHeadShotB);
                                                MMKVHelper.INSTANCE.putData("c",upPhotoBean.getData());

                                            } else if (TAG == 5) {
                                                one = true;
                                                tvOne.setVisibility(View.VISIBLE);
                                                MMKVHelper.INSTANCE.putData("ONE",upPhotoBean.getData()+",");
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivFirst);
                                                MMKVHelper.INSTANCE.putData("d",upPhotoBean.getData());
                                            } else if (TAG == 6) {
                                                two = true;
                                                tvTwo.setVisibility(View.VISIBLE);
                                                MMKVHelper.INSTANCE.putData("TWO",upPhotoBean.getData()+",");
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivTwo);
                                                MMKVHelper.INSTANCE.putData("e",upPhotoBean.getData());
                                            } else if (TAG == 7) {
                                                three = true;
                                                tvThree.setVisibility(View.VISIBLE);
                                                MMKVHelper.INSTANCE.putData("THREE",upPhotoBean.getData()+",");
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivThree);
                                                MMKVHelper.INSTANCE.putData("f",upPhotoBean.getData());
                                            }
                                            else if (TAG == 8) {
                                                four = true;
                                                tvFour.setVisibility(View.VISIBLE);
                                                MMKVHelper.INSTANCE.putData("FOUR",upPhotoBean.getData());
                                                RequestOptions options = new RequestOptions()
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                                Glide.with(ShopAddThreeOneActivity.this).load(pathFromUri).apply(options).into(ivFour);
                                                MMKVHelper.INSTANCE.putData("g",upPhotoBean.getData());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a sheet with camera, album and cancel choices, and every choice dismisses it. The
     * sheet carries no slot information; the slot comes from TAG, which the caller sets.
     */
    private void showShareDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogWindowStyle_Shop_bg);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with the content view as parent and attach set to false gives the layout's
        // root its layout params without adding it to the activity.
        View view = inflater.inflate(R.layout.activity_select_map, (ViewGroup) findViewById(android.R.id.content), false);
        mDialog.setContentView(view);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.DialogWindowStyle);//动画
        window.setGravity(Gravity.BOTTOM);//位置
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Both dimensions are MATCH_PARENT, so the bottom-gravity window with its transparent
        // background fills the screen.
        WindowManager.LayoutParams p = window.getAttributes();
        int[] point = new int[2];
        point[0] = WindowManager.LayoutParams.MATCH_PARENT;
        point[1] = WindowManager.LayoutParams.MATCH_PARENT;
        p.width = point[0] ;
        p.height = point[1] ;
        window.setAttributes(p);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        //相机
        final TextView takePhotoView = view.findViewById(R.id.tv_take_photo);
        //相册
        final TextView pictureView = view.findViewById(R.id.tv_picture);
        //取消
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        // Cancel only dismisses the sheet; TAG keeps the value the caller set, and the slot's
        // image view stays blanked and visible.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        //拍照
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先检验权限
                if (ContextCompat.checkSelfPermission(ShopAddThreeOneActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // CAMERA is requested first and storage once it is granted.
                    ActivityCompat.requestPermissions(ShopAddThreeOneActivity.this, new String[]{Manifest.permission.CAMERA}, RC_TAKE_PHOTO);
                } else if (ContextCompat.checkSelfPermission(ShopAddThreeOneActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShopAddThreeOneActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                } else {
                    takePhoto();
                }
                // Dismissed right away in every branch, because the permission request completes
                // later. onRequestPermissionsResult then carries on to takePhoto without this
                // dialog.
                mDialog.dismiss();
            }
        });
        //相册
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only READ_EXTERNAL_STORAGE is required for the album; the camera path needs
                // CAMERA and WRITE_EXTERNAL_STORAGE.
                if (ContextCompat.checkSelfPermission(ShopAddThreeOneActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The RC_CHOOSE_PHOTO branch opens the album once this is granted.
                    ActivityCompat.requestPermissions(ShopAddThreeOneActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
                } else {

                    choosePhoto();

                }
                mDialog.dismiss();
            }
        });
    }
}
