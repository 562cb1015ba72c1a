/*
 * Collects the front and back photos of an identity card in one step of a shop-adding flow, then
 * sends all gathered values to the next screen. Tapping an empty slot opens a bottom dialog to
 * take or pick a photo, after any needed permissions. The image is compressed and uploaded to
 * "/oss/upload"; on a 200 reply the returned value goes into map, into the slot and into MMKV. TAG
 * says which slot a reply fills, and isDirect and isObverse say which slots hold an upload. The
 * submit button checks both and routes on with map, the target chosen by privateStatus.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * The front slot is rlDoorHeadShot with ivBusinessLicense and tvDeleteDoorHeadShot; the back slot
 * is rlDoorHeadShotInterior with ivHeadShotB and tvDeleteDoorHeadShotInterior, whatever their ids
 * say.
 */
public class ShopAddThreeTwoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.iv_head_shot_B)
    ImageView ivHeadShotB;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.content_door_head_shot)
    TextView contentDoorHeadShot;
    @BindView(R.id.tv_door_head_shot)
    TextView tvDoorHeadShot;
    @BindView(R.id.rl_door_head_shot_b)
    RelativeLayout rlDoorHeadShotB;
    @BindView(R.id.iv_add_door_head_shot)
    ImageView ivAddDoorHeadShot;
    @BindView(R.id.tv_upload_door_head_shot)
    TextView tvUploadDoorHeadShot;
    @BindView(R.id.tv_delete_door_head_shot)
    TextView tvDeleteDoorHeadShot;
    @BindView(R.id.rl_door_head_shot)
    RelativeLayout rlDoorHeadShot;
    @BindView(R.id.iv_add_door_head_shot_interior)
    ImageView ivAddDoorHeadShotInterior;
    @BindView(R.id.tv_upload_door_head_shot_interior)
    TextView tvUploadDoorHeadShotInterior;
    @BindView(R.id.tv_delete_door_head_shot_interior)
    TextView tvDeleteDoorHeadShotInterior;
    @BindView(R.id.rl_door_head_shot_interior)
    RelativeLayout rlDoorHeadShotInterior;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;

    /**
     * Nothing in this class assigns these values; they are only read when the submit button copies
     * them into map.
     */
    String name;
    String typeName;
    String contact;
    String phone;
    String address;
    String notifyEmail;
    String userName;
    String userPwd;
    String businessQualification;
    String businessCategory;
    String businessLicense;
    String doorPhoto;
    String indoorPhoto;
    String mainStoreMchId;
    int privateStatus;
    long typeId;

    /**
     * Each value serves as both an activity request code and a permission request code, so
     * onActivityResult and onRequestPermissionsResult switch on the same two numbers.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Which slot the next finished upload fills: 2 for the front, 3 for the back. At 1 a reply
     * updates neither slot. TAG is read when the reply arrives, so tapping the other slot before
     * then sends the result there.
     */
    public int TAG = 1;
    /**
     * Absolute path of the file the camera is told to write; set in takePhoto and read in
     * onActivityResult.
     */
    private String mTempPhotoPath;
    /**
     * Shared by the upload callbacks, which add the two identity-card keys, and by the submit
     * button, which adds the remaining values and passes the whole map to the router.
     */
    Map<String, Object> map = new HashMap<>();
    private Uri imageUri;

    @Override
    protected int baseInitLayout() {
        return R.layout.activity_add_shop_three_tow;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void baseInitView() {
        // Registers the image loader the preview screen uses, before any slot tap can start a
        // preview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getManager().finishActivity();
            }
        });


        // Front slot. Without an upload it opens the source dialog and sets TAG to 2; setting TAG
        // after the dialog opens is still in time, since the image only arrives later in
        // onActivityResult. With an upload it previews the value saved under MMKV key "z".
        rlDoorHeadShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDirect) {
                    showShareDialog();
                    TAG = 2;
                    // Clears the old picture but keeps the view visible, so the slot shows empty
                    // until the new upload succeeds.
                    ivBusinessLicense.setImageDrawable(null);
                    ivBusinessLicense.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> userViewInfoList = new ArrayList<>();
                    userViewInfoList.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("z")));
                    GPreviewBuilder.from(ShopAddThreeTwoActivity.this)
                            .setData(userViewInfoList)
                            .setCurrentIndex(0)
                            //设置是否单击关闭
                            .setSingleFling(true)
                            //是否可以上下拖动关闭
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            //开始打开预览
                            .start();
                }
            }
        });
        // Back slot, the same as the front but with TAG 3, ivHeadShotB and MMKV key "f".
        rlDoorHeadShotInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isObverse) {
                    showShareDialog();
                    TAG = 3;
                    ivHeadShotB.setImageDrawable(null);
                    ivHeadShotB.setVisibility(View.VISIBLE);
                } else {
                    List<UserViewInfo> userViewInfoList = new ArrayList<>();
                    userViewInfoList.add(new UserViewInfo(MMKVHelper.INSTANCE.decodeString("f")));
                    GPreviewBuilder.from(ShopAddThreeTwoActivity.this)
                            .setData(userViewInfoList)
                            .setCurrentIndex(0)
                            //设置是否单击关闭
                            .setSingleFling(true)
                            //是否可以上下拖动关闭
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            //开始打开预览
                            .start();
                }
            }
        });
        // Checks run in order; the first failure shows its toast and stops. A map key proves an
        // upload once succeeded, and a flag proves it was not deleted since, because deleting
        // leaves the key in map. Example: both sides uploaded, then the front deleted:
        // identityCardPositive is still in map but isDirect is false, so the third branch asks for
        // the front again.
        tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.get("identityCardPositive") == null) {
                    ToastUtil.showToast("请上传身份证正面");
                } else if (map.get("identityCardSide") == null) {
                    ToastUtil.showToast("请上传身份证反面");
                } else if (!isDirect) {
                    ToastUtil.showToast("请上传身份证正面");
                } else if (!isObverse) {
                    ToastUtil.showToast("请上传身份证反面");
                } else if (privateStatus == 1) {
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
                    map.put("businessQualification", "");
                    map.put("businessCategory", "");
                    map.put("businessLicense", "");
                    map.put("doorPhoto", "");
                    map.put("indoorPhoto", "");
                    CCRouter.INSTANCE.navigate("/add/shop/four", map);
                } else {
                    map.put("name", name);
                    map.put("typeName", typeName);
                    map.put("typeId", typeId);
                    map.put("contact", contact);
                    map.put("phone", phone);
                    map.put("address", address);
                    map.put("notifyEmail", notifyEmail);
                    map.put("userName", userName);
                    map.put("userPwd", userPwd);
                    map.put("privateStatus", privateStatus);
                    map.put("businessQualification", businessQualification);
                    map.put("businessCategory", businessCategory);
                    map.put("businessLicense", businessLicense);
                    map.put("doorPhoto", doorPhoto);
                    map.put("indoorPhoto", indoorPhoto);
                    map.put("mainStoreMchId", mainStoreMchId);
                    CCRouter.INSTANCE.navigate("/shop/add/three/three", map);
                }
            }
        });
        // Removing an image only clears the flag and hides the view; the map entry and the MMKV
        // value stay. With the flag cleared, the next slot tap opens the dialog again instead of
        // the preview.
        tvDeleteDoorHeadShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDirect = false;
                tvDeleteDoorHeadShot.setVisibility(View.GONE);
                ivBusinessLicense.setVisibility(View.GONE);
            }
        });
        // Same for the back slot.
        tvDeleteDoorHeadShotInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isObverse = false;
                tvDeleteDoorHeadShotInterior.setVisibility(View.GONE);
                ivHeadShotB.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True once the front (isDirect) or back (isObverse) upload got a 200 reply; set only in the
     * upload callbacks and cleared only by the delete buttons.
     */
    private boolean isDirect = false;
    private boolean isObverse = false;

    /**
     * Both branches upload to the same endpoint and, on a 200 reply, fill the slot named by TAG.
     * Any other code, or an error passed to BaseSubscriber, leaves map, flags and views as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // data is null when the picker is cancelled, and an empty path resolved from the
                // Uri also uploads nothing.
                if (data != null) {
                    String path = FileUtil.getFilePathByUri(this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        // The upload sends the copy at the path compressImage returns, not the
                        // picked original.
                        File file = new File(BitmapUtil.compressImage(path));
                        Log.i("sdsfsdsd3", "onClick: " + BitmapUtil.compressImage(MMKVHelper.INSTANCE.decodeString("path")));
                        final RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        // The server receives the part named "file", with the compressed copy's
                        // file name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        EduApiServerKt.getEduApi().upload(part, "others", "/oss/upload").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<UpPhotoBean>(this) {
                            @Override
                            public void onNext(UpPhotoBean upPhotoBean) {
                                if (upPhotoBean.getCode() == 200) {
                                    if (TAG == 2) {
                                        isDirect = true;
                                        tvDeleteDoorHeadShot.setVisibility(View.VISIBLE);
                                        map.put("identityCardPositive", upPhotoBean.getData());
                                        RequestOptions options = new RequestOptions()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                                        // This branch shows the local picked file, while the
                                        // camera branch shows the value from the reply. Both
                                        // caches are skipped so that a slot filled again does not
                                        // show a cached earlier image.
                                        Glide.with(ShopAddThreeTwoActivity.this).load(path).apply(options).into(ivBusinessLicense);
                                        // The next tap on the front slot previews this key, so it
                                        // shows the latest successful front upload.
                                        MMKVHelper.INSTANCE.putData("z", upPhotoBean.getData());
                                    } else if (TAG == 3) {
                                        isObverse = true;
                                        tvDeleteDoorHeadShotInterior.setVisibility(View.VISIBLE);
                                        map.put("identityCardSide", upPhotoBean.getData());
                                        RequestOptions options = new RequestOptions()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                                        Glide.with(ShopAddThreeTwoActivity.this).load(path).apply(options).into(ivHeadShotB);
                                        MMKVHelper.INSTANCE.putData("f", upPhotoBean.getData());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                }
                break;
            case RC_TAKE_PHOTO:
                // The camera writes to the file given as EXTRA_OUTPUT, so the returned intent
                // carries no image. The path saved in takePhoto is read instead; a cancelled
                // capture, or a screen recreated since (the path is gone), uploads nothing.
                if (resultCode != Activity.RESULT_OK || mTempPhotoPath == null) {
                    break;
                }
                // The camera has written the full image to mTempPhotoPath; it is compressed before
                // upload, just as a picked image is.
                File file = new File(BitmapUtil.compressImage(mTempPhotoPath));
                final RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);

                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                EduApiServerKt.getEduApi().upload(part, "others", "/oss/upload").compose(RxHttpResponseCompat.toMain()).subscribe(new BaseSubscriber<UpPhotoBean>(this) {
                    @Override
                    public void onNext(UpPhotoBean upPhotoBean) {
                        if (upPhotoBean.getCode() == 200) {
                            if (resultCode == Activity.RESULT_OK) {
                                if (requestCode == RC_TAKE_PHOTO) {
                                    if (TAG == 2) {
                                        isDirect = true;
                                        tvDeleteDoorHeadShot.setVisibility(View.VISIBLE);
                                        map.put("identityCardPositive", upPhotoBean.getData());
                                        RequestOptions options = new RequestOptions()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                                        // Loads the returned value as the image source, so the
                                        // slot shows what the server returned instead of the local
                                        // file.
                                        Glide.with(ShopAddThreeTwoActivity.this).load(upPhotoBean.getData()).apply(options).into(ivBusinessLicense);
                                        MMKVHelper.INSTANCE.putData("z", upPhotoBean.getData());
                                    } else if (TAG == 3) {
                                        isObverse = true;
                                        tvDeleteDoorHeadShotInterior.setVisibility(View.VISIBLE);
                                        map.put("identityCardSide", upPhotoBean.getData());
                                        RequestOptions options = new RequestOptions()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                                        Glide.with(ShopAddThreeTwoActivity.this).load(upPhotoBean.getData()).apply(options).into(ivHeadShotB);
                                        MMKVHelper.INSTANCE.putData("f", upPhotoBean.getData());
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
        }

    }

    /**
     * A denial, or an empty result array from an interrupted request, changes nothing; the user
     * has to choose the option again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // Camera and storage are asked one at a time; once the one asked is granted, storage
                // is asked next if still missing, and the photo is taken when both are held.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                    } else {
                        takePhoto();
                    }
                }
                break;
            case RC_CHOOSE_PHOTO:
                // The picker opens once read access is granted.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                }
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_PICK on the external images collection lets the user pick one image; its content Uri
     * comes back as the result intent's data.
     */
    private void choosePhoto() {
        Intent intentToPick = new Intent(Intent.ACTION_PICK, null);
        intentToPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentToPick, RC_CHOOSE_PHOTO);
    }

    /**
     * Every capture reuses the same file, photoTest/photo.jpeg under external storage, and
     * overwrites the previous one. Its path is kept for onActivityResult, and the Uri from
     * FileProvider7 is passed to the camera as EXTRA_OUTPUT.
     */
    private void takePhoto() {
        Intent intentToTake = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
        // Creates the folder on first use so the camera has a place to write.
        if (!file.exists()) {
            file.mkdirs();
        }
        File photo = new File(file, "photo.jpeg");
        mTempPhotoPath = photo.getAbsolutePath();
        imageUri = FileProvider7.getUriForFile(this, photo);
        intentToTake.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intentToTake, RC_TAKE_PHOTO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 绑定控件
         */
        ButterKnife.bind(this);
    }

    /**
     * Builds a new dialog on each call from activity_select_map, with camera, gallery and cancel
     * options. The window is stretched to MATCH_PARENT both ways and placed at the bottom on a
     * transparent background. Each option closes the dialog at once, whether its action starts now
     * or waits for a permission reply.
     */
    private void showShareDialog() {
        final Dialog mDialog = new Dialog(this, R.style.DialogWindowStyle_Shop_bg);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_select_map, (ViewGroup) findViewById(
                android.R.id.content), false);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.DialogWindowStyle);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        int[] screenSize = new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT};
        params.width = screenSize[0];
        params.height = screenSize[1];
        window.setAttributes(params);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        TextView mTakeView = view.findViewById(R.id.tv_take_photo);
        TextView mPictureView = view.findViewById(R.id.tv_picture);
        TextView mCancelView = view.findViewById(R.id.tv_cancel);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Camera permission is asked first, then storage write. takePhoto runs here only when both
        // are already held; otherwise onRequestPermissionsResult continues the chain.
        mTakeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(ShopAddThreeTwoActivity.this, Manifest
                        .permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShopAddThreeTwoActivity.this, new String[]{Manifest.permission.CAMERA}, RC_TAKE_PHOTO);
                } else {
                    //camera permission available
                    if (ContextCompat.checkSelfPermission(ShopAddThreeTwoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //confirm permission
                        ActivityCompat.requestPermissions(ShopAddThreeTwoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                    } else {
                        takePhoto();
                    }
                }
                mDialog.dismiss();
            }
        });
        // The gallery needs only read access; without it the picker waits for
        // onRequestPermissionsResult.
        mPictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(ShopAddThreeTwoActivity.this, Manifest
                        .permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShopAddThreeTwoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
                } else {
                    choosePhoto();
                }
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected void baseInitData() {

    }
}
