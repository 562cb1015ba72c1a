/*
 * The backend's endpoints, each returning an RxJava Observable. Callers run it through
 * RxHttpResponseCompat.toMain() and subscribe with a BaseSubscriber. A request finds its path in
 * one of three ways: fixed in the annotation, passed as an @Url argument, or, for GET with query
 * parameters, given under "/" with the PATH header. For the last way, the client's interceptor
 * removes the header and puts its value in place of the URL's path. Every request also gets the
 * token header from that interceptor.
 */
package brilabex.com.net;

import brilabex.com.bean.BankListBean;
import brilabex.com.bean.BaseBean;
import brilabex.com.bean.BindPersonBean;
import brilabex.com.bean.EnsureBankBean;
import brilabex.com.bean.FlagUserExistBean;
import brilabex.com.bean.HomeData;
import brilabex.com.bean.ManagerFeeBean;
import brilabex.com.bean.MarchgrBean;
import brilabex.com.bean.MchIdBean;
import brilabex.com.bean.MerchantCountBean;
import brilabex.com.bean.MerchantFansBean;
import brilabex.com.bean.MyIncomeBean;
import brilabex.com.bean.MyMerchantBean;
import brilabex.com.bean.PasswordLoginBean;
import brilabex.com.bean.PayBean;
import brilabex.com.bean.RegionBigDataBean;
import brilabex.com.bean.RegionDataBean;
import brilabex.com.bean.ServiceBean;
import brilabex.com.bean.ServiceQrCodeBeam;
import brilabex.com.bean.SettingPayPassword;
import brilabex.com.bean.TeamPersonBean;
import brilabex.com.bean.TotalAmount;
import brilabex.com.bean.UnbindWxchat;
import brilabex.com.bean.UpPhotoBean;
import brilabex.com.bean.UserInfoBean;
import brilabex.com.bean.WalletBean;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's HTTP API. Where the caller passes the path, it is the last argument: the URL itself,
 * or, after query parameters (Retrofit takes no @Url there), the header PATH that the client's
 * interceptor turns into the URL's path.
 */
public interface EduApiService {

    /**
     * The interceptor hands this header's value to OkHttp's encodedPath, so the value must be an
     * already encoded path starting with "/". It is removed before the request leaves, so the
     * server never sees it.
     */
    String PATH = "X-Api-Path";

    /**
     * "/" only gives Retrofit a path it accepts. The interceptor replaces the whole path and keeps
     * the query, so the path "/x" with userName u becomes base host "/x?userName=u".
     */
    @GET("/")
    Observable<FlagUserExistBean> getFlagUserExist(@Query("userName") String phone, @Header(PATH) String path);

    /**
     * A path starting with "/" resolves against the base URL's host, so any path in the base URL
     * is dropped.
     */
    @FormUrlEncoded
    @POST
    Observable<PasswordLoginBean> userLoginAccountPassword(@Field("userName") String phone, @Field("password") String password, @Url String path);

    /**
     * The same login, answered as the raw JSON text.
     */
    @FormUrlEncoded
    @POST
    Observable<String> userLoginAccountPassword1(@Field("userName") String phone, @Field("password") String password, @Url String path);

    @GET("/")
    Observable<BaseBean> getLoginSmsCode(@Query("userName") String phone, @Header(PATH) String path);

    @FormUrlEncoded
    @POST
    Observable<PasswordLoginBean> userLoginSmsCode(@Field("userName") String phone, @Field("smsCode") String smsCode, @Url String path);

    /**
     * Sends the code from the code step together with the new password. The server decides whether
     * the code is valid.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> userRegister(@Field("userName") String phone, @Field("smsCode") String smsCode, @Field("password") String password, @Url String path);

    /**
     * sex is 1 or 2 as CertificationInformationActivity picks it. Optional bank fields arrive as
     * empty strings, and an empty string is still sent as a field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> userRealNameAuth(@Field("realName") String realName, @Field("sex") int sex, @Field("birthday") String birthday,
                                          @Field("contact") String contact, @Field("idNumber") String idNumber, @Field("bankName") String bankName,
                                          @Field("bankCardNo") String bankCardNo, @Field("bankBranch") String bankBranch, @Url String path);

    @GET
    Observable<HomeData> getHomeData(@Url String path);

    @GET
    Observable<UserInfoBean> getLoginMchInfo(@Url String path);

    @GET
    Observable<TotalAmount> getMyNotReceivedComeSum(@Url String path);

    @GET
    Observable<TotalAmount> getMyIncomeSum(@Url String path);

    /**
     * Page and size are plain ints, so each is always sent, including 0.
     */
    @GET("/")
    Observable<MyIncomeBean> getMyIncomeList(@Query("verifyState") int verifyState, @Query("page") int page, @Query("pageSize") int pageSize, @Header(PATH) String path);

    @GET("/")
    Observable<MyMerchantBean> getMchmgrInfoList(@Query("name") String name, @Query("verifyState") int verifyState, @Query("page") int page, @Query("pageSize") int pageSize, @Header(PATH) String path);

    @GET
    Observable<MerchantCountBean> getMchCountCount(@Url String path);

    @GET("/")
    Observable<MerchantFansBean> getMchCountList(@Query("page") int page, @Query("pageSize") int pageSize, @Header(PATH) String path);

    /**
     * deptId and deptPid are boxed, so a null one is left out of the query instead of being sent.
     */
    @GET("/")
    Observable<TeamPersonBean> getTeamPersonData(@Query("deptId") Long deptId, @Query("deptPid") Long deptPid, @Header(PATH) String path);

    /**
     * A fixed path, so this request is not rewritten by the interceptor. Both ids are primitives
     * and always sent.
     */
    @GET("/team/getBigRegionData")
    Observable<RegionBigDataBean> getBigRegionData(@Query("deptId") long deptId, @Query("userId") long userId);

    /**
     * deptId may be null and is then omitted, while userId is always sent.
     */
    @GET("/team/getRegionData")
    Observable<RegionDataBean> getRegionData(@Query("deptId") Long deptId, @Query("userId") long userId);

    @GET("/")
    Observable<WalletBean> getWalletMgrBalanceRecordList(@Query("page") int page, @Query("pageSize") int pageSize, @Header(PATH) String path);

    @GET
    Observable<BankListBean> getBankList(@Url String path);

    /**
     * The wallet paths are fixed in the annotations, unlike most calls, which take their path from
     * the caller.
     */
    @FormUrlEncoded
    @POST("/earthPushApp/walletMgr/bindPersonalBankApply")
    Observable<BindPersonBean> bindPersonalBankApply(@Field("bankCardNo") String bankCardNo, @Field("idNumber") String idNumber, @Field("name") String name);

    @FormUrlEncoded
    @POST("/earthPushApp/walletMgr/bindPersonalBankConfirm")
    Observable<EnsureBankBean> bindPersonalBankConfirm(@Field("tradeNo") String tradeNo, @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @POST("/earthPushApp/walletMgr/unBindPersonalMchBank")
    Observable<BindPersonBean> unBindPersonalMchBank(@Field("guid") String guid);

    @FormUrlEncoded
    @POST
    Observable<BindPersonBean> withdrawalV2(@Field("payPassword") String payPassword, @Field("amount") String amount, @Field("bankGuid") String bankGuid, @Url String path);

    @GET
    Observable<MarchgrBean> getMchTypeList(@Url String path);

    @GET("/")
    Observable<MchIdBean> getMainStoreInfoByMchId(@Query("mchId") String mchId, @Header(PATH) String path);

    /**
     * The String "type" part goes through the scalars converter, which is registered before Gson,
     * so it is sent as plain text rather than JSON-quoted.
     */
    @Multipart
    @POST
    Observable<UpPhotoBean> upload(@Part MultipartBody.Part file, @Part("type") String type, @Url String path);

    @GET
    Observable<ManagerFeeBean> getMchMgrServiceChargeCommissionSet(@Url String path);

    @GET
    Observable<ServiceQrCodeBeam> getServiceChargeQRCode(@Url String path);

    @GET("/")
    Observable<PayBean> getFlagServiceChargePay(@Query("orderSn") String orderSn, @Header(PATH) String path);

    /**
     * The body is sent exactly as the caller built it, content type included.
     */
    @POST("/mchMgr/addMchInfo")
    Observable<ServiceBean> mchMgrAddMchInfo(@Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<SettingPayPassword> bindAliPay(@Field("alipayName") String name, @Field("alipayIdentity") String account, @Url String path);

    /**
     * A POST with no fields. The token header alone travels with it.
     */
    @POST
    Observable<SettingPayPassword> unbindAliPay(@Url String path);

    @POST
    Observable<UnbindWxchat> unbindWXOpenId(@Url String path);

    @FormUrlEncoded
    @POST
    Observable<UnbindWxchat> bindWXOpenId(@Field("code") String code, @Url String path);

    @GET
    Observable<SettingPayPassword> getUpUserPaymentPasswordSmsCode(@Url String path);

    @FormUrlEncoded
    @POST
    Observable<SettingPayPassword> upUserPaymentPassword(@Field("paymentPassword") String paymentPassword, @Field("smsCode") String smsCode, @Url String path);

    /**
     * A fixed path with no arguments. The only request data is the token header that the
     * interceptor adds.
     */
    @POST("/user/cancelAccount")
    Observable<BaseBean> postCancelAccount();
}
