/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava 1 Observable that Net
 * binds to its base URL, Gson converter and OkGo's client. Nothing is sent until a caller
 * subscribes; BasePresenterImp.requestInterface does that on the io scheduler and delivers results
 * on the main thread. Most methods take the login token as the X-Access-Token header. JSON bodies
 * come from Map arguments serialized by Gson, while @FormUrlEncoded methods send one form field
 * per argument. Paths have no leading slash, so they resolve below the base URL's path.
 */
package com.qualetro.driver.network;

import com.qualetro.driver.bean.BaseData;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.bean.FaceSwiping;
import com.qualetro.driver.bean.HuoWuLeiXing;
import com.qualetro.driver.bean.IdCard;
import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.bean.ZhiHuiDan;
import com.qualetro.driver.model.AddChangYongXianLu;
import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.model.BaoDan;
import com.qualetro.driver.model.BeiYaoJiLu;
import com.qualetro.driver.model.BianJiYunDan;
import com.qualetro.driver.model.ChangYongXianLu;
import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.model.ChongZhi;
import com.qualetro.driver.model.DangAn;
import com.qualetro.driver.model.ErWeiMa;
import com.qualetro.driver.model.GetTouBaoUrl;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.HaoPingLv;
import com.qualetro.driver.model.HuoYunZhongXin;
import com.qualetro.driver.model.JiaShiZheng;
import com.qualetro.driver.model.LSSBeiZhu;
import com.qualetro.driver.model.LSSCheXingCheChang;
import com.qualetro.driver.model.LSSDriverDelete;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.LSSRegister;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.model.PingJia;
import com.qualetro.driver.model.RenZheng;
import com.qualetro.driver.model.ShaiXuan;
import com.qualetro.driver.model.Sheng;
import com.qualetro.driver.model.Shi;
import com.qualetro.driver.model.TouBao;
import com.qualetro.driver.model.Xian;
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.model.XingShiZheng;
import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.model.YinSi;
import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.model.YouZhanXiangQing;
import com.qualetro.driver.model.ZhiFuDingJin;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The two login methods send the caller's map as a JSON body with no token header and share the
 * LSSLogin response type with LSSRegister below.
 */
public interface ApiService {

    // 登录、注册、密码、版本
    @POST("sys/passwordLogin")
    Observable<LSSLogin> MiMaLogin(@Body Map<String, Object> map);

    /**
     * Same LSSLogin response as the password login, so one handler can serve both login paths.
     */
    @POST("sys/phoneLogin")
    Observable<LSSLogin> CaptchaLogin(@Body Map<String, Object> map);

    /**
     * No token header; only the caller's body map is sent, answered as LSSRes.
     */
    @POST("sms/send/verifyCode")
    Observable<LSSRes> getVerifyCode(@Body Map<String, Object> map);

    /**
     * Registration is answered as LSSLogin too, the type both logins return.
     */
    @POST("sys/user/register")
    Observable<LSSLogin> LSSRegister(@Body Map<String, Object> map);

    /**
     * Form-encoded rather than JSON: each argument becomes one form field, Retrofit leaves out any
     * field whose value is null, and no token header is sent.
     */
    @FormUrlEncoded
    @PUT("sys/user/passwordChange")
    Observable<LSSLogin> ForgetLogPassword(@Field("phone") String phone, @Field("password") String password,
                                           @Field("captcha") String captcha, @Field("type") String type);

    /**
     * Needs both the token header and the old password; the response is parsed as GongYong.
     */
    @FormUrlEncoded
    @PUT("sys/user/updatePassword")
    Observable<GongYong> ChangeLogPassword(@Header("X-Access-Token") String token, @Field("oldpassword") String oldpassword,
                                           @Field("password") String password);

    /**
     * Takes the captcha and the new phone as form fields and is parsed as LSSRegister, unlike the
     * password changes.
     */
    @FormUrlEncoded
    @PUT("sys/user/changePhone")
    Observable<LSSRegister> ChangePhone(@Header("X-Access-Token") String token, @Field("captcha") String captcha,
                                        @Field("phone") String phone);

    /**
     * Setting a pay password takes an smsCode, while ChangePayPassword below takes the old pay
     * password instead.
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsDriver/setPayPassword")
    Observable<GongYong> SetPayPassword(@Header("X-Access-Token") String token, @Field("payPassword") String payPassword,
                                        @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @PUT("ntocc/tmsDriver/updatePayPassword")
    Observable<GongYong> ChangePayPassword(@Header("X-Access-Token") String token, @Field("oldPayPassword") String oldPayPassword,
                                           @Field("payPassword") String payPassword);

    /**
     * Takes no arguments and no token, so it can be called before any login.
     */
    @GET("ntocc/tmsInformationPlatform/Information")
    Observable<BanBenHao> BanBenHao();

    // 司机资料、认证、隐私、反馈、上传
    @GET("ntocc/tmsDriver/queryDriverInfo")
    Observable<LSSOwn> DriverInfo(@Header("X-Access-Token") String token);

    /**
     * Same LSSOwn response type as DriverInfo, from a different path.
     */
    @GET("ntocc/tmsDriver/queryAuthorizeInfo")
    Observable<LSSOwn> QueryAuthorizeInfo(@Header("X-Access-Token") String token);

    /**
     * PUT with the caller's map as JSON; which fields are sent is left wholly to the caller.
     */
    @PUT("ntocc/tmsDriver/authentication")
    Observable<GongYong> SiJiRenZheng(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Shares the PUT-with-map shape of SiJiRenZheng but targets the edit path.
     */
    @PUT("ntocc/tmsDriver/edit")
    Observable<GongYong> ShangChuanTouXiang(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Answered as YinSi, an empty LSSRes subclass, so the result carries only LSSRes's fields.
     */
    @PUT("ntocc/tmsDriver/privateSetting")
    Observable<YinSi> PrivateSetting(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @POST("ntocc/tmsFeedback/add")
    Observable<LSSRes> FeedBack(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Multipart upload of exactly one part; the caller builds the MultipartBody.Part, including
     * its form name and file name, and the reply is parsed as UploadImage.
     */
    @Multipart
    @POST("sys/common/upload")
    Observable<UploadImage> upload(@Header("X-Access-Token") String token, @Part MultipartBody.Part file);

    // 车队司机、邀请
    @GET("ntocc/tmsDriver/queryList")
    Observable<ChangYongSiJi> DriverQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);

    /**
     * Lives under the transport-note path yet returns ChangYongSiJi like the driver lists; a null
     * fuzzyQuery is dropped from the URL.
     */
    @GET("ntocc/tmsTransportNote/queryDistributeLeafletsList")
    Observable<ChangYongSiJi> AppointDriverQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize, @Query("fuzzyQuery") String fuzzyQuery);

    /**
     * Same path as DriverQueryList but with search parameters instead of paging; searchAll is a
     * primitive int, so it is always sent.
     */
    @GET("ntocc/tmsDriver/queryList")
    Observable<ChangYongSiJi> SiJiSouSuo(@Header("X-Access-Token") String token, @Query("driverSearchInfo") String driverSearchInfo,
                                         @Query("searchAll") int searchAll);

    /**
     * Paged list of invitations, parsed as ChangYongSiJi like the driver lists.
     */
    @GET("ntocc/tmsMotorcadeInvite/queryList")
    Observable<ChangYongSiJi> YaoQingSiJi(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * Sending an invitation is answered as BaseData, not GongYong like the other invitation
     * actions.
     */
    @POST("ntocc/tmsMotorcadeInvite/add")
    Observable<BaseData> LiJiYaoQing(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * This and YiJiaCheDui differ only in path and share the BeiYaoJiLu response type.
     */
    @GET("ntocc/tmsMotorcadeInvite/queryInvitedList")
    Observable<BeiYaoJiLu> BeiYaoJiLu(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                      @Query("pageSize") int pageSize);

    @GET("ntocc/tmsMotorcadeInvite/queryJoinedList")
    Observable<BeiYaoJiLu> YiJiaCheDui(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize);

    /**
     * TongYiSiJiYaoQing and BuTongYiSiJiYaoQing hit the same path with the same signature, so only
     * the map the caller passes tells the two apart.
     */
    @PUT("ntocc/tmsMotorcadeInvite/manage")
    Observable<GongYong> TongYiSiJiYaoQing(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsMotorcadeInvite/manage")
    Observable<GongYong> BuTongYiSiJiYaoQing(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Applying is a POST and quitting below is a PUT; both take a map body.
     */
    @POST("ntocc/tmsMotorcadeInvite/apply")
    Observable<GongYong> ShenQingCheDui(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsMotorcadeInvite/quit")
    Observable<GongYong> TuiChuCheDui(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * DELETE carries no body here, so the id travels as a query parameter; the reply type
     * LSSDriverDelete is shared with TmscommonLineDelete.
     */
    @DELETE("ntocc/tmsMotorcade/deleteDriver")
    Observable<LSSDriverDelete> Driverdelete(@Header("X-Access-Token") String token, @Query("id") String id);

    // 车辆
    @GET("ntocc/tmsVehicle/queryList")
    Observable<CheLiangBiao> CheLiangBiao(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * Adding a vehicle posts a JSON map and gets GongYong back.
     */
    @POST("ntocc/tmsVehicle/add")
    Observable<GongYong> XinZengCheLiang(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Returns the raw ResponseBody with no Gson mapping, so the caller parses the body itself.
     */
    @GET("ntocc/tmsVehicle/queryVehicleDict")
    Observable<ResponseBody> CheLiangInfo(@Header("X-Access-Token") String token);

    // 字典、地区、车型车长、筛选
    @GET("sys/dictItem/queryList")
    Observable<LSSBeiZhu> QueryList(@Header("X-Access-Token") String token, @Query("dictId") String dictId,
                                    @Query("pageSize") int pageSize);

    /**
     * QueryList above and QueryLists here share one path and parameters; the first is mapped by
     * Gson into LSSBeiZhu, this one hands back the raw body for the caller to parse.
     */
    @GET("sys/dictItem/queryList")
    Observable<ResponseBody> QueryLists(@Header("X-Access-Token") String token, @Query("dictId") String dictId,
                                        @Query("pageSize") int pageSize);

    /**
     * The three area lookups send no token; province takes no arguments, while city and county
     * each take a code query parameter.
     */
    @GET("sys/area/province")
    Observable<Sheng> getShengShiXian();

    @GET("sys/area/city")
    Observable<Shi> getShi(@Query("code") String code);

    @GET("sys/area/county")
    Observable<Xian> getXian(@Query("code") String code);

    /**
     * No token header; the id is sent as a query parameter and omitted when null.
     */
    @GET("ntocc/tmsCargoType/queryCargoTypeList")
    Observable<HuoWuLeiXing> queryCargoTypeList(@Query("id") String id);

    @GET("ntocc/tmsOrder/queryCarTypeLength")
    Observable<LSSCheXingCheChang> CarTypeLength(@Header("X-Access-Token") String token);

    @GET("ntocc/tmsOrder/queryOrderHallParams")
    Observable<ShaiXuan> QueryOrderHallParams(@Header("X-Access-Token") String token);

    // 货源大厅、发货
    @GET("ntocc/tmsOrder/queryOrderHall")
    Observable<HuoYunZhongXin> OrderQueryMyList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize, @Query("loadingAreaId") String loadingAreaId,
                                                @Query("unloadAreaId") String unloadAreaId, @Query("waybillType") String waybillType,
                                                @Query("loadingDates") String loadingDates, @Query("carTypeLength") String carTypeLength,
                                                @Query("weightMin") String weightMin, @Query("weightMax") String weightMax);

    /**
     * The order-hall query above passes its filters as strings, any of which may be null to leave
     * it out of the URL. Adding an order posts a JSON map and is answered as BaseData, like
     * LiJiYaoQing.
     */
    @POST("ntocc/tmsOrder/add")
    Observable<BaseData> TmsorderAdd(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    // 常用线路
    @GET("ntocc/tmsCommonLine/queryList")
    Observable<ChangYongXianLu> CommonLineQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);

    /**
     * Add, edit and delete of common lines each return a different type: AddChangYongXianLu,
     * BianJiYunDan and LSSDriverDelete.
     */
    @POST("ntocc/tmsCommonLine/add")
    Observable<AddChangYongXianLu> TmscommonLineAdd(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsCommonLine/edit")
    Observable<BianJiYunDan> TmscommonLineEdit(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @DELETE("ntocc/tmsCommonLine/delete")
    Observable<LSSDriverDelete> TmscommonLineDelete(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * Posts to addOftenRun under the common-line path and is answered as GongYong.
     */
    @POST("ntocc/tmsCommonLine/addOftenRun")
    Observable<GongYong> XinZengChangPao(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    // 运单
    @GET("ntocc/tmsTransportNote/queryList")
    Observable<YunDan> tmsTransportNoteQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * Fetches one transport note by id, parsed as OrderInfo; the paged list above filters by a
     * type string.
     */
    @GET("ntocc/tmsTransportNote/queryDetailsById")
    Observable<OrderInfo> queryDetailsById(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * The PUT methods from here to confirmReceipt share one shape, token plus JSON map answered as
     * Res, so only the path selects the action and the caller's map must carry whatever that
     * action needs.
     */
    @PUT("ntocc/tmsTransportNote/appointDriver")
    Observable<Res> appointDriver(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/cancelOrder")
    Observable<Res> cancelOrder(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/loadOrder")
    Observable<Res> loadOrder(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/confirmLoadOrder")
    Observable<Res> confirmLoadOrder(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/unloadOrder")
    Observable<Res> unloadOrder(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/confirmUnloadOrder")
    Observable<Res> confirmUnloadOrder(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/uploadReceipt")
    Observable<Res> uploadReceipt(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/confirmReceipt")
    Observable<Res> confirmReceipt(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Unlike the surrounding PUTs, a GET by id answered as ZhiHuiDan.
     */
    @GET("ntocc/tmsTransportNote/selectReceiptAddress")
    Observable<ZhiHuiDan> selectReceiptAddress(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * The method name differs from its path, signForReceipt; the body is the caller's map.
     */
    @PUT("ntocc/tmsTransportNote/signForReceipt")
    Observable<Res> tmsSignForReceiptDTO(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/manageDeposit")
    Observable<Res> manageDeposit(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * FaQiXieYiActivity hands its presenter's initiateProtocol a map with id, radioValue,
     * agreementWeight, univalentShould, freightGross, cashAdvance, freightAmount and
     * receiptPaymentAmount, all as strings.
     */
    @PUT("ntocc/tmsTransportNote/initiateProtocol")
    Observable<Res> initiateProtocol(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @PUT("ntocc/tmsTransportNote/supplementalAgreement")
    Observable<Res> supplementalAgreement(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * JuQian posts to the refuseAgreement path with the usual token and map.
     */
    @PUT("ntocc/tmsTransportNote/refuseAgreement")
    Observable<Res> JuQian(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Answered as ZhiFuDingJin, an empty LSSRes subclass, instead of Res.
     */
    @PUT("ntocc/tmsTransportNote/payDeposit")
    Observable<ZhiFuDingJin> ZhiFuDingJin(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * PUT to the urge path, answered as GongYong rather than Res.
     */
    @PUT("ntocc/tmsTransportNote/urge")
    Observable<GongYong> CuiKuan(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    // 电子签、识别、档案
    @GET("esign/detail")
    Observable<RenZheng> EsignDetail(@Header("X-Access-Token") String token, @Query("flowId") String flowId);

    /**
     * businessType and type are primitive ints, so they are always sent; idNo and name are dropped
     * when null.
     */
    @GET("esign/faceSwipingUrl")
    Observable<FaceSwiping> faceSwiping(@Header("X-Access-Token") String token, @Query("idNo") String idNo,
                                        @Query("name") String name, @Query("businessType") int businessType,
                                        @Query("type") int type);

    /**
     * Both images are passed as query strings, not as uploaded parts.
     */
    @GET("esign/idOCR")
    Observable<IdCard> idOCR(@Header("X-Access-Token") String token, @Query("imageBack") String imageBack,
                             @Query("imagePositive") String imagePositive);

    /**
     * Answered as XingShiZheng, whose result holds mainPlateNum, owner and issueDate.
     */
    @GET("esign/drivingPermitOCR")
    Observable<XingShiZheng> XingShiZheng(@Header("X-Access-Token") String token, @Query("imgUrl") String imgUrl);

    /**
     * Sends no token header, only licenseNo and driverName as query parameters.
     */
    @GET("esign/drivinglicence")
    Observable<JiaShiZheng> JiaShiZheng(@Query("licenseNo") String licenseNo, @Query("driverName") String driverName);

    /**
     * Paged agreement list filtered by a search string and an int type that is always sent.
     */
    @GET("ntocc/tmsElectronicAgreement/queryList")
    Observable<DangAn> ElectronicAgreementqueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize, @Query("searchKeyValue") String searchKeyValue,
                                                    @Query("type") int type);

    // 评价
    @POST("ntocc/tmsEvaluate/add")
    Observable<Res> addComment(@Query("id") String id, @Body Map<String, Object> map);

    /**
     * Like addComment above, sends no token header; addComment takes the order id in the query
     * string and the rating map as the body, matching the orderId-and-map pair CommentActivity
     * passes to its presenter.
     */
    @GET("ntocc/tmsEvaluate/queryCommentItem")
    Observable<CommentItem> queryCommentItem(@Query("id") String id);

    /**
     * WoPingJia and PingJiaWo share the PingJia type; the second adds orderNo and orderState
     * filters, dropped when null.
     */
    @GET("ntocc/tmsEvaluate/queryMyEvaluateList")
    Observable<PingJia> WoPingJia(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                  @Query("pageSize") int pageSize);

    @GET("ntocc/tmsEvaluate/queryEvaluateMeList")
    Observable<PingJia> PingJiaWo(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                  @Query("pageSize") int pageSize, @Query("orderNo") String orderNo,
                                  @Query("orderState") String orderState);

    /**
     * Looked up by uid with no token header.
     */
    @GET("ntocc/tmsEvaluate/queryPraiseRate")
    Observable<HaoPingLv> HaoPingLv(@Query("uid") String uid);

    // 钱包、银行卡
    @FormUrlEncoded
    @POST("tmsMyBankUser/tmsMyBankUser/recharge")
    Observable<ChongZhi> ChongZhi(@Header("X-Access-Token") String token, @Field("amount") String amount);

    /**
     * TiXian and TiXian2 share a signature but post to different paths.
     */
    @POST("ntocc/tmsDriver/withdrawal")
    Observable<GongYong> TiXian(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    @POST("tmsMyBankUser/tmsMyBankUser/withdrawalPay")
    Observable<GongYong> TiXian2(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * The type string filters records and is left out when null; results map onto XiaoFeiJiLu's
     * records list.
     */
    @GET("ntocc/tmsAccountRecord/queryList")
    Observable<XiaoFeiJiLu> XiaoFeiJiLu(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                        @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * Two methods on one path: this one sends paging parameters, the next sends none.
     */
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);

    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList1(@Header("X-Access-Token") String token);

    /**
     * Adds a bank card from a JSON map, answered as GongYong.
     */
    @POST("ntocc/tmsBankCard/add")
    Observable<GongYong> TmsbankCardAdd(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    // 油卡、加油站
    @GET("ntocc/tmsOilCard/qrcode")
    Observable<ErWeiMa> OilErWeiMa(@Header("X-Access-Token") String token);

    /**
     * Transfer is a PUT with a map, answered as GongYong.
     */
    @PUT("ntocc/tmsOilCard/transfer")
    Observable<GongYong> OilZhuanRang(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Seven string filters besides the paging ints, each dropped from the URL when null; results
     * fill YouZhanLieBiao.ResultBean.searchList.
     */
    @GET("ntocc/tmsGasStation/queryList")
    Observable<YouZhanLieBiao> YouZhanLieBiao(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize, @Query("orderKeyword") String orderKeyword,
                                              @Query("projectId") String projectId, @Query("keywordType") String keywordType,
                                              @Query("orderState") String orderState, @Query("stowageMode") String stowageMode,
                                              @Query("productCategory") String productCategory, @Query("orderId") String orderId);

    /**
     * Detail lookup whose result is one entry of the same shape as a list item.
     */
    @GET("ntocc/tmsGasStation/queryById")
    Observable<YouZhanXiangQing> YouZhanXiangQing(@Header("X-Access-Token") String token, @Query("id") String id);

    // 保险
    @POST("ntocc/tmsInsurance/add")
    Observable<TouBao> TouBao(@Header("X-Access-Token") String token, @Body Map<String, Object> map);

    /**
     * Paged list with a searchKeyValue filter, answered as BaoDan.
     */
    @GET("ntocc/tmsInsurance/queryList")
    Observable<BaoDan> BaoDan(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo,
                              @Query("pageSize") int pageSize, @Query("searchKeyValue") String searchKeyValue);

    /**
     * Fetches by id, answered as GetTouBaoUrl.
     */
    @GET("ntocc/tmsInsurance/getInsuranceUrl")
    Observable<GetTouBaoUrl> GetTouBaoUrl(@Header("X-Access-Token") String token, @Query("id") String id);

    /**
     * parentCode is a primitive int and always sent; the reply is the raw body for the caller to
     * parse.
     */
    @GET("ntocc/tmsInsurance/queryGoodsType")
    Observable<ResponseBody> BaoZhuang(@Header("X-Access-Token") String token, @Query("parentCode") int parentCode);
}
