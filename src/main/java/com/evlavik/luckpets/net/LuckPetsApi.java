/*
 * Turns each app-level request into a JSON request body and hands it to the matching method of the
 * service returned by NetWorkManager.getApiService(), returning that method's Observable
 * unchanged. Most methods follow one pattern: fill a request data object through its setters (or a
 * raw HashMap for a few small bodies), serialize it with fastjson, wrap the string as an okhttp
 * RequestBody typed application/json, and pass it on. Calls with no input, or with plain string
 * arguments, skip serialization and call the service directly. The class keeps no state of its
 * own; the only shared state it reads is GlobalConfig's coordinates in the hospital calls and the
 * version code from CommonUtils. Nothing here subscribes to the returned Observable, so the caller
 * decides threading and subscription.
 */
package com.evlavik.luckpets.net;

import com.alibaba.fastjson.JSON;
import com.evlavik.luckpets.bean.AboutBean;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.bean.ActivitiesDetailBean;
import com.evlavik.luckpets.bean.AddCommentBean;
import com.evlavik.luckpets.bean.AddOrderBean;
import com.evlavik.luckpets.bean.AddOrderECBean;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.AlipayBean;
import com.evlavik.luckpets.bean.AllOtherServiceBean;
import com.evlavik.luckpets.bean.AppointmentDetailBean;
import com.evlavik.luckpets.bean.AppointmentHospitalBean;
import com.evlavik.luckpets.bean.AppointmentPersonNumBean;
import com.evlavik.luckpets.bean.ArticleBean;
import com.evlavik.luckpets.bean.BannerBean;
import com.evlavik.luckpets.bean.BusinessShowBean;
import com.evlavik.luckpets.bean.CategoryTwoBean;
import com.evlavik.luckpets.bean.CheckEnableBean;
import com.evlavik.luckpets.bean.CoinBean;
import com.evlavik.luckpets.bean.CoinDetailBean;
import com.evlavik.luckpets.bean.CollectionBean;
import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.bean.CommentInfoBean;
import com.evlavik.luckpets.bean.CommunityBean;
import com.evlavik.luckpets.bean.ConnectBean;
import com.evlavik.luckpets.bean.ConsignmentDetailBean;
import com.evlavik.luckpets.bean.ConsignmentOrderDetailBean;
import com.evlavik.luckpets.bean.ConsignmentServiceBean;
import com.evlavik.luckpets.bean.DeliveryComputeBean;
import com.evlavik.luckpets.bean.DeliveryInfoBean;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.bean.ECRefundProgressBean;
import com.evlavik.luckpets.bean.FosterServiceBean;
import com.evlavik.luckpets.bean.FosterShopBean;
import com.evlavik.luckpets.bean.FosterShopInfoBean;
import com.evlavik.luckpets.bean.GoodsDetailBean;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.bean.HospitalBean;
import com.evlavik.luckpets.bean.HospitalDetailBean;
import com.evlavik.luckpets.bean.IMUserBean;
import com.evlavik.luckpets.bean.IntegralCalculateBean;
import com.evlavik.luckpets.bean.IntroBean;
import com.evlavik.luckpets.bean.InviteFriendBean;
import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.bean.LogisticsBean;
import com.evlavik.luckpets.bean.MyAppointmentBean;
import com.evlavik.luckpets.bean.MyDynamicInfoBean;
import com.evlavik.luckpets.bean.NewsBean;
import com.evlavik.luckpets.bean.OrderCodeBean;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.bean.PayStateBean;
import com.evlavik.luckpets.bean.PetAssortmentBean;
import com.evlavik.luckpets.bean.PetDetailBean;
import com.evlavik.luckpets.bean.PetShopDetailBean;
import com.evlavik.luckpets.bean.PetShopGoodsListBean;
import com.evlavik.luckpets.bean.PetTradeBean;
import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.bean.PetTradeShopTradeListBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.RCloudTokenBean;
import com.evlavik.luckpets.bean.RefundProcessBean;
import com.evlavik.luckpets.bean.SearchBean;
import com.evlavik.luckpets.bean.ShieldBean;
import com.evlavik.luckpets.bean.ShopDetailBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.bean.TopicDetailBean;
import com.evlavik.luckpets.bean.TopicDiscussBean;
import com.evlavik.luckpets.bean.TopicDiscussCommentListBean;
import com.evlavik.luckpets.bean.TopicsBean;
import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.bean.UserListBean;
import com.evlavik.luckpets.bean.VersionBean;
import com.evlavik.luckpets.bean.WelComeBean;
import com.evlavik.luckpets.bean.WxPayBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.net.bean.request.ActivitiesData;
import com.evlavik.luckpets.net.bean.request.ActivitiesDetailData;
import com.evlavik.luckpets.net.bean.request.AddAddressData;
import com.evlavik.luckpets.net.bean.request.AddConsignmentData;
import com.evlavik.luckpets.net.bean.request.AddOrderData;
import com.evlavik.luckpets.net.bean.request.AddOrderECData;
import com.evlavik.luckpets.net.bean.request.AddShoppingCartData;
import com.evlavik.luckpets.net.bean.request.AllOtherServiceData;
import com.evlavik.luckpets.net.bean.request.ApplyRefundData;
import com.evlavik.luckpets.net.bean.request.AppointmentDetailData;
import com.evlavik.luckpets.net.bean.request.AppointmentHospitalData;
import com.evlavik.luckpets.net.bean.request.AppointmentPersonNumData;
import com.evlavik.luckpets.net.bean.request.ArticalData;
import com.evlavik.luckpets.net.bean.request.BannerData;
import com.evlavik.luckpets.net.bean.request.BindWxData;
import com.evlavik.luckpets.net.bean.request.CancelOrderData;
import com.evlavik.luckpets.net.bean.request.CancelShieldUserData;
import com.evlavik.luckpets.net.bean.request.CertificationData;
import com.evlavik.luckpets.net.bean.request.CheckSmsCodeData;
import com.evlavik.luckpets.net.bean.request.CollectData;
import com.evlavik.luckpets.net.bean.request.CommentData;
import com.evlavik.luckpets.net.bean.request.CommentDynamicData;
import com.evlavik.luckpets.net.bean.request.CommentDynamicListData;
import com.evlavik.luckpets.net.bean.request.CommentOrderData;
import com.evlavik.luckpets.net.bean.request.ConsignmentDetailData;
import com.evlavik.luckpets.net.bean.request.ConsignmentServiceData;
import com.evlavik.luckpets.net.bean.request.CreateDynamicData;
import com.evlavik.luckpets.net.bean.request.CreateTopicData;
import com.evlavik.luckpets.net.bean.request.CreateTopicDiscussData;
import com.evlavik.luckpets.net.bean.request.DeleteAddressData;
import com.evlavik.luckpets.net.bean.request.DeleteOrderData;
import com.evlavik.luckpets.net.bean.request.DeliveryComputeData;
import com.evlavik.luckpets.net.bean.request.DeliveryInfoData;
import com.evlavik.luckpets.net.bean.request.ECOrderListData;
import com.evlavik.luckpets.net.bean.request.FeedbackData;
import com.evlavik.luckpets.net.bean.request.FollowData;
import com.evlavik.luckpets.net.bean.request.FosterData;
import com.evlavik.luckpets.net.bean.request.FosterServiceData;
import com.evlavik.luckpets.net.bean.request.GoodsDetailData;
import com.evlavik.luckpets.net.bean.request.GoodsListData;
import com.evlavik.luckpets.net.bean.request.GoodsTreeBranchData;
import com.evlavik.luckpets.net.bean.request.HospitalDetailData;
import com.evlavik.luckpets.net.bean.request.HospitalShopData;
import com.evlavik.luckpets.net.bean.request.IMUserData;
import com.evlavik.luckpets.net.bean.request.IntegralCalculateData;
import com.evlavik.luckpets.net.bean.request.InviteFriendData;
import com.evlavik.luckpets.net.bean.request.JoinActivitiesData;
import com.evlavik.luckpets.net.bean.request.LikeBusinessShowData;
import com.evlavik.luckpets.net.bean.request.LikeDynamicData;
import com.evlavik.luckpets.net.bean.request.LoginData;
import com.evlavik.luckpets.net.bean.request.LogisticsData;
import com.evlavik.luckpets.net.bean.request.LogoutData;
import com.evlavik.luckpets.net.bean.request.MyAppointmentData;
import com.evlavik.luckpets.net.bean.request.NewsReadData;
import com.evlavik.luckpets.net.bean.request.OrderCodeData;
import com.evlavik.luckpets.net.bean.request.OrderDetailData;
import com.evlavik.luckpets.net.bean.request.OrderListData;
import com.evlavik.luckpets.net.bean.request.PayStateData;
import com.evlavik.luckpets.net.bean.request.PerShopOrderDetailData;
import com.evlavik.luckpets.net.bean.request.PetData;
import com.evlavik.luckpets.net.bean.request.PetDetailData;
import com.evlavik.luckpets.net.bean.request.PetMessageData;
import com.evlavik.luckpets.net.bean.request.PetShopGoodsListData;
import com.evlavik.luckpets.net.bean.request.PetTradeDetailData;
import com.evlavik.luckpets.net.bean.request.PetTradeListData;
import com.evlavik.luckpets.net.bean.request.PetTradeShopTradeListData;
import com.evlavik.luckpets.net.bean.request.PetTypeData;
import com.evlavik.luckpets.net.bean.request.ReceiptOrderData;
import com.evlavik.luckpets.net.bean.request.RefundProcessData;
import com.evlavik.luckpets.net.bean.request.RemoveShoppingCartData;
import com.evlavik.luckpets.net.bean.request.ReplayTopicDiscussCommentData;
import com.evlavik.luckpets.net.bean.request.ReplyDynamicCommentData;
import com.evlavik.luckpets.net.bean.request.ReplyTopicDiscussData;
import com.evlavik.luckpets.net.bean.request.ReportData;
import com.evlavik.luckpets.net.bean.request.ReportTopicData;
import com.evlavik.luckpets.net.bean.request.ReportTopicDiscussData;
import com.evlavik.luckpets.net.bean.request.SearchData;
import com.evlavik.luckpets.net.bean.request.ServiceBeanData;
import com.evlavik.luckpets.net.bean.request.SetDefaultPetData;
import com.evlavik.luckpets.net.bean.request.SetPasswordData;
import com.evlavik.luckpets.net.bean.request.ShieldDynamicData;
import com.evlavik.luckpets.net.bean.request.ShopDetailData;
import com.evlavik.luckpets.net.bean.request.ShopListData;
import com.evlavik.luckpets.net.bean.request.TopicDetailData;
import com.evlavik.luckpets.net.bean.request.TopicDiscussCommentListData;
import com.evlavik.luckpets.net.bean.request.TopicDiscussData;
import com.evlavik.luckpets.net.bean.request.TopicsData;
import com.evlavik.luckpets.net.bean.request.UpdateCardModelData;
import com.evlavik.luckpets.net.bean.request.UpdateCartModelNumData;
import com.evlavik.luckpets.net.bean.request.UpdateDeviceData;
import com.evlavik.luckpets.net.bean.request.UserDynamicData;
import com.evlavik.luckpets.net.bean.request.UserUpdateData;
import com.evlavik.luckpets.net.bean.request.VerifyCodeBean;
import com.evlavik.luckpets.net.bean.request.VersionData;
import com.evlavik.luckpets.net.bean.request.WeChatPayData;
import com.evlavik.luckpets.utils.CommonUtils;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stateless holder of static request builders; each method maps its arguments onto one request
 * object and returns the Observable of one service method, so a new endpoint needs a service
 * method plus a wrapper here built the same way.
 */
public class LuckPetsApi {


    /**
     * Requests an SMS code; only the phone is set on the request object, and it is passed as given
     * with no format check.
     */
    public static Observable<HttpResult> getSmsCode(String phone) {
        VerifyCodeBean bean = new VerifyCodeBean();
        bean.setPhone(phone);
        // fastjson writes the object through its getters; under its default settings a property
        // holding null is left out of the output rather than written as null.
        String json = JSON.toJSONString(bean);
        // okhttp encodes the string as UTF-8 here; because the parsed media type names no charset,
        // okhttp appends charset=utf-8 to the Content-Type it sends.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The service is fetched anew on each call, so whatever NetWorkManager holds at that
        // moment is used; the Observable goes back without operators or a subscription.
        return NetWorkManager.getApiService().getSmsCode(body);
    }

    /**
     * Sends the phone and the code the user typed for checking; the result has no typed payload,
     * so callers can read only the raw HttpResult.
     */
    public static Observable<HttpResult> checkSmsCode(String phone, String smsCode) {
        CheckSmsCodeData data = new CheckSmsCodeData();
        data.setPhone(phone);
        data.setSmsCode(smsCode);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().checkSmsCode(body);
    }

    /**
     * Login variants all share LoginData and the login endpoint and differ by type: 0 is phone
     * plus code (optionally with openid), 1 is phone plus password, 2 is openid alone as here, and
     * 3 is phone, code and openid together.
     */
    public static Observable<HttpResult<UserData>> loginByWx(String openid) {
        LoginData data = new LoginData();
        data.setOpenid(openid);
        // Only openid and type are set, so phone, password and code keep LoginData's defaults.
        data.setType(2);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().login(body);
    }

    /**
     * Password login with type 1; code and openid are never set, so they go out with the class
     * defaults.
     */
    public static Observable<HttpResult<UserData>> loginByPwd(String phone, String password) {
        LoginData data = new LoginData();
        data.setPhone(phone);
        data.setPassword(password);
        data.setType(1);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().login(body);
    }

    /**
     * Code login with type 0 and no openid; the three-argument overload below sends the same type
     * but also attaches an openid.
     */
    public static Observable<HttpResult<UserData>> loginByVerifyCode(String phone, String code) {
        LoginData data = new LoginData();
        data.setPhone(phone);
        data.setCode(code);
        data.setType(0);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().login(body);
    }

    /**
     * Sends phone, code and openid under type 3, the only method that uses that value; the
     * three-argument loginByVerifyCode carries the same fields but type 0.
     */
    public static Observable<HttpResult<UserData>> loginByWxRegist(String phone, String code, String openid) {
        LoginData data = new LoginData();
        data.setPhone(phone);
        data.setCode(code);
        data.setType(3);
        data.setOpenid(openid);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().login(body);
    }

    /**
     * Overload that adds an openid while keeping type 0, so the body differs from loginByWxRegist
     * only in its type value.
     */
    public static Observable<HttpResult<UserData>> loginByVerifyCode(String phone, String code, String openid) {
        LoginData data = new LoginData();
        data.setPhone(phone);
        data.setCode(code);
        data.setType(0);
        data.setOpenid(openid);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().login(body);
    }

    /**
     * Calls the service with no arguments and no request body.
     */
    public static Observable<HttpResult> logout() {
        return NetWorkManager.getApiService().logout();
    }

    /**
     * Phone, new password and SMS code travel in one body; nothing is checked here, so empty or
     * null values are serialized as given and left for the server to reject.
     */
    public static Observable<HttpResult> setPassword(String phone, String password, String smsCode) {
        SetPasswordData data = new SetPasswordData();
        data.setPhone(phone);
        data.setPassword(password);
        data.setSmsCode(smsCode);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().setPassword(body);
    }

    /**
     * Profile update; gender is a primitive int and is therefore always in the body, while a null
     * String argument produces no property if its setter keeps it null.
     */
    public static Observable<HttpResult> userUpdate(String avatar, String nickname, int gender, String description) {
        UserUpdateData data = new UserUpdateData();
        data.setAvatar(avatar);
        data.setNickname(nickname);
        data.setGender(gender);
        data.setDescription(description);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().userUpdate(body);
    }

    /**
     * Account deletion: phone, SMS code and a free-text reason are packed into LogoutData and sent
     * through the deleteUser service method.
     */
    public static Observable<HttpResult> deleteUser(String phone, String smsCode, String reason) {
        LogoutData data = new LogoutData();
        data.setPhone(phone);
        data.setSmsCode(smsCode);
        data.setReason(reason);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteUser(body);
    }

    /**
     * Pets filtered by petKind; getPetTypes sends the same PetTypeData shape and differs only in
     * the service method called and the list element type returned.
     */
    public static Observable<HttpResult<List<PetsBean>>> getPetsList(int petKind) {
        PetTypeData data = new PetTypeData();
        data.setPetKind(petKind);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetsList(body);
    }

    /**
     * Update counterpart of petAdd: the same fields plus petId, which names the pet being changed.
     * weight is a float and both booleans are primitives, so they are written on every call, false
     * included.
     */
    public static Observable<HttpResult> petUpdate(String petId, String petName, int petType, int gender,
                                                   String avatar, String birthday, int typeCode, float weight,
                                                   boolean certificate, boolean sterilized) {
        PetData data = new PetData();
        data.setPetType(petType);
        data.setPetId(petId);
        data.setTypeCode(typeCode);
        data.setAvatar(avatar);
        data.setBirthday(birthday);
        data.setGender(gender);
        data.setPetName(petName);
        data.setWeight(weight);
        data.setSterilized(sterilized);
        data.setCertificate(certificate);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().petUpdate(body);
    }

    /**
     * Builds the same PetData as petUpdate but never sets petId, so that property keeps its class
     * default; the two requests otherwise differ only in the service method.
     */
    public static Observable<HttpResult> petAdd(String petName, int petType, int gender, String avatar, String birthday,
                                                int typeCode, float weight, boolean certificate, boolean sterilized) {
        PetData data = new PetData();
        data.setPetType(petType);
        data.setTypeCode(typeCode);
        data.setAvatar(avatar);
        data.setBirthday(birthday);
        data.setGender(gender);
        data.setPetName(petName);
        data.setWeight(weight);
        data.setCertificate(certificate);
        data.setSterilized(sterilized);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().petAdd(body);
    }

    /**
     * Passes the two strings straight to the service with no JSON body; how they are placed in the
     * request is decided by the service method's declaration.
     */
    public static Observable<HttpResult> addCertificate(String certificate, String certificateValue) {
        return NetWorkManager.getApiService().addCertificate(certificate, certificateValue);
    }

    public static Observable<HttpResult> petDelete(String petId) {
        // A raw HashMap stands in for a data class, giving a one-key object such as
        // {"petId":"42"}; with a null petId fastjson skips the null map value by default and the
        // body becomes {}.
        Map map = new HashMap();
        map.put("petId", petId);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().petDelete(body);
    }

    /**
     * Pet type options for petKind, sent with the same body shape as getPetsList.
     */
    public static Observable<HttpResult<List<PetAssortmentBean>>> getPetTypes(int petKind) {
        PetTypeData data = new PetTypeData();
        data.setPetKind(petKind);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetTypes(body);
    }

    /**
     * Banners of one bannerType; the int goes out unchanged with no range check.
     */
    public static Observable<HttpResult<List<BannerBean>>> getBanner(int bannerType) {
        BannerData data = new BannerData();
        data.setBannerType(bannerType);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getBanner(body);
    }

    /**
     * Paged articles; index and size pass through unchecked, so whether the first page is 0 or 1
     * is settled between callers and the server, not here.
     */
    public static Observable<HttpResult<ArticleBean>> getHomeArticle(int pageIndex, int pageSize) {
        ArticalData data = new ArticalData();
        data.setPageSize(pageSize);
        data.setPageIndex(pageIndex);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getHomeArticle(body);
    }

    /**
     * Paged foster shops filtered by type, with an optional position.
     */
    public static Observable<HttpResult<FosterShopBean>> getFosterShopList(int pageIndex, int pageSize, int type, double latitude, double longitude) {
        FosterData data = new FosterData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setType(type);
        // Both coordinates must be non-zero: for latitude 0.0 and longitude 116.4 the test fails
        // and neither is set, so one zero value drops the pair and both fields keep FosterData's
        // defaults. getFosterServices and getShopList set theirs unconditionally.
        if (latitude != 0.0 && longitude != 0.0) {
            data.setLatitude(latitude);
            data.setLongitude(longitude);
        }
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getFosterShopList(body);
    }

    /**
     * The shop id goes to the service as a plain argument, with no JSON body.
     */
    public static Observable<HttpResult<FosterShopInfoBean>> getFosterShopInfo(String shopId) {
        return NetWorkManager.getApiService().getFosterShopInfo(shopId);
    }

    /**
     * ID number and real name are copied into CertificationData and sent as given, with no
     * validation here.
     */
    public static Observable<HttpResult> editCertification(String idNumber, String realName) {
        CertificationData data = new CertificationData();
        data.setIdNumber(idNumber);
        data.setRealName(realName);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().editCertification(body);
    }

    /**
     * Serializes the caller-built AddCommentBean unchanged, so every field the server needs must
     * be filled before the call; this method adds nothing.
     */
    public static Observable<HttpResult> addComment(AddCommentBean bean) {
        String json = JSON.toJSONString(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addComment(body);
    }

    /**
     * The shop id is passed directly to the service rather than in a body.
     */
    public static Observable<HttpResult<CommentInfoBean>> getCommentInfo(String shopId) {
        return NetWorkManager.getApiService().getCommentInfo(shopId);
    }

    /**
     * Feedback with a type, text and picture strings; the list is written as a JSON array in its
     * current order, and an empty list gives an empty array.
     */
    public static Observable<HttpResult> addFeedback(int type, String content, List<String> pictures) {
        FeedbackData data = new FeedbackData();
        data.setType(type);
        data.setContent(content);
        data.setPictures(pictures);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addFeedback(body);
    }

    /**
     * Adds a shop to the collection with a one-key map body; deleteCollect sends the identical
     * body, so only the service method decides add versus remove.
     */
    public static Observable<HttpResult> addCollect(String shopId) {
        Map map = new HashMap();
        map.put("shopId", shopId);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addCollect(body);
    }

    /**
     * Same single-key shopId map as addCollect, sent to the delete service method.
     */
    public static Observable<HttpResult> deleteCollect(String shopId) {
        Map map = new HashMap();
        map.put("shopId", shopId);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteCollect(body);
    }

    /**
     * Paged collection list; CollectData carries only the two paging values.
     */
    public static Observable<HttpResult<CollectionBean>> getCollectList(int pageIndex, int pageSize) {
        CollectData data = new CollectData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getCollectList(body);
    }

    /**
     * Update counterpart of addAddress: the same fields plus the int id of the address to change.
     * defaultAddress is a primitive boolean, so false is sent explicitly.
     */
    public static Observable<HttpResult> updateAddress(int id, String receiverName, String receiverPhone, String receiverProvince,
                                                       String receiverCity, String receiverDistrict, String receiverAddress, boolean defaultAddress) {
        AddAddressData data = new AddAddressData();
        data.setId(id);
        data.setReceiverName(receiverName);
        data.setReceiverPhone(receiverPhone);
        data.setReceiverProvince(receiverProvince);
        data.setReceiverCity(receiverCity);
        data.setReceiverDistrict(receiverDistrict);
        data.setReceiverAddress(receiverAddress);
        data.setDefaultAddress(defaultAddress);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().updateAddress(body);
    }

    /**
     * Add variant of updateAddress; id is never set, so it serializes with AddAddressData's
     * default.
     */
    public static Observable<HttpResult> addAddress(String receiverName, String receiverPhone, String receiverProvince,
                                                    String receiverCity, String receiverDistrict, String receiverAddress, boolean defaultAddress) {
        AddAddressData data = new AddAddressData();
        data.setReceiverName(receiverName);
        data.setReceiverPhone(receiverPhone);
        data.setReceiverProvince(receiverProvince);
        data.setReceiverCity(receiverCity);
        data.setReceiverDistrict(receiverDistrict);
        data.setReceiverAddress(receiverAddress);
        data.setDefaultAddress(defaultAddress);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addAddress(body);
    }

    /**
     * Deletes an address by its numeric id alone.
     */
    public static Observable<HttpResult> deleteAddress(int id) {
        DeleteAddressData data = new DeleteAddressData();
        data.setId(id);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteAddress(body);
    }

    /**
     * No-argument fetch of the saved address list.
     */
    public static Observable<HttpResult<List<AddressBean>>> getAddressList() {
        return NetWorkManager.getApiService().getAddressList();
    }

    /**
     * No-argument fetch returning a list of IntroBean.
     */
    public static Observable<HttpResult<List<IntroBean>>> getNavigationList() {
        return NetWorkManager.getApiService().getNavigationList();
    }

    /**
     * Deletes an order named by both orderId and shopId; deleteTransportOrder builds the same
     * DeleteOrderData and differs only in the service method.
     */
    public static Observable<HttpResult> deleteOrder(String orderId, String shopId) {
        DeleteOrderData data = new DeleteOrderData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteOrder(body);
    }


    /**
     * Transport twin of deleteOrder; the identical body is routed to deleteTransportOrder.
     */
    public static Observable<HttpResult> deleteTransportOrder(String orderId, String shopId) {
        DeleteOrderData data = new DeleteOrderData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteTransportOrder(body);
    }

    /**
     * Cancels by orderId and shopId; the transport twin below sends the same body elsewhere, and
     * cancelECOrder reuses CancelOrderData without a shopId.
     */
    public static Observable<HttpResult> cancelOrderInfo(String orderId, String shopId) {
        CancelOrderData data = new CancelOrderData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().cancelOrderInfo(body);
    }

    /**
     * Transport twin of cancelOrderInfo with the identical two-field body.
     */
    public static Observable<HttpResult> cancelTransportOrderInfo(String orderId, String shopId) {
        CancelOrderData data = new CancelOrderData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().cancelTransportOrderInfo(body);
    }

    /**
     * Paged orders filtered by orderType and orderStatus; all four ints are primitives and so are
     * present in every body.
     */
    public static Observable<HttpResult<OrderListBean>> getOrderList(int orderType, int orderStatus, int pageIndex, int pageSize) {
        OrderListData data = new OrderListData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setOrderType(orderType);
        data.setOrderStatus(orderStatus);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getOrderList(body);
    }

    /**
     * Same OrderListData and the same OrderListBean response as getOrderList, but read through the
     * transport service method.
     */
    public static Observable<HttpResult<OrderListBean>> getTransportOrderList(int orderType, int orderStatus, int pageIndex, int pageSize) {
        OrderListData data = new OrderListData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setOrderType(orderType);
        data.setOrderStatus(orderStatus);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTransportOrderList(body);
    }

    /**
     * Order detail keyed by orderId plus shopId; PerShopOrderDetailData is shared with
     * getConsignmentOrderDetailBean.
     */
    public static Observable<HttpResult<PetShopDetailBean>> getPetshopOrderDetail(String orderId, String shopId) {
        PerShopOrderDetailData data = new PerShopOrderDetailData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetshopOrderDetail(body);
    }

    /**
     * Same request body as getPetshopOrderDetail, but the service method and response type are the
     * consignment ones; the wrapper's name ends in Bean while the service method's does not.
     */
    public static Observable<HttpResult<ConsignmentOrderDetailBean>> getConsignmentOrderDetailBean(String orderId, String shopId) {
        PerShopOrderDetailData data = new PerShopOrderDetailData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getConsignmentOrderDetail(body);
    }

    /**
     * Paged foster services search; unlike getFosterShopList, latitude and longitude are always
     * set, so a 0.0 coordinate is sent as a real value.
     */
    public static Observable<HttpResult<FosterServiceBean>> getFosterServices(int petType, int pageIndex, int pageSize, String shopName, int sortType, double latitude, double longitude) {
        FosterServiceData data = new FosterServiceData();
        data.setPetType(petType);
        data.setSortType(sortType);
        data.setLatitude(latitude);
        data.setLongitude(longitude);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setShopName(shopName);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getFosterServices(body);
    }

    /**
     * Detail of one goods item within a shop; both ids are set, goodsId first, though order of
     * setting does not affect the JSON.
     */
    public static Observable<HttpResult<PetShopGoodsDetailBean>> getPetShopGoodsDetail(String shopId, String goodsId) {
        ServiceBeanData data = new ServiceBeanData();
        data.setGoodsId(goodsId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetShopGoodsDetail(body);
    }

    /**
     * Shop search combining type filters, keyword, sort order, paging and position; coordinates
     * are always sent, 0.0 included, and a null keyword is dropped from the body if stored as
     * null.
     */
    public static Observable<HttpResult<ShopListBean>> getShopList(int shopType, int searchType, int petType, int pageIndex, int pageSize, String keyword, int sortType,
                                                                   double latitude, double longitude) {
        ShopListData data = new ShopListData();
        data.setShopType(shopType);
        data.setSearchType(searchType);
        data.setSortType(sortType);
        data.setLatitude(latitude);
        data.setLongitude(longitude);
        data.setPetType(petType);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setKeyword(keyword);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getShopList(body);
    }

    /**
     * Paged goods of one shop; goodsType is a boxed Integer, so callers can pass null to leave the
     * type filter out, provided PetShopGoodsListData stores it as given.
     */
    public static Observable<HttpResult<PetShopGoodsListBean>> getPetShopGoodsList(int pageIndex, int pageSize, String goodsName, String shopId, Integer goodsType) {
        PetShopGoodsListData data = new PetShopGoodsListData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setShopId(shopId);
        data.setGoodsType(goodsType);
        data.setGoodsName(goodsName);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetShopGoodsList(body);
    }

    /**
     * Unpaged variant of getPetShopGoodsList: pageIndex and pageSize are never set, and the
     * service returns a plain list of records instead of a page wrapper.
     */
    public static Observable<HttpResult<List<PetShopGoodsListBean.RecordsBean>>> getAllPetShopGoodsList(String goodsName, String shopId, Integer goodsType) {
        PetShopGoodsListData data = new PetShopGoodsListData();
        data.setShopId(shopId);
        data.setGoodsType(goodsType);
        data.setGoodsName(goodsName);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getAllPetShopGoodsList(body);
    }

    /**
     * Paged consignment services search; adds the Date filter mayStartTime1 to the fields
     * getFosterServices sends. fastjson writes a Date as epoch milliseconds by default unless a
     * format is configured for the field or globally.
     */
    public static Observable<HttpResult<ConsignmentServiceBean>> getConsignmentServices(int petType, int pageIndex, int pageSize,
                                                                                        String shopName, int sortType,
                                                                                        double latitude, double longitude, Date mayStartTime1) {
        ConsignmentServiceData data = new ConsignmentServiceData();
        data.setMayStartTime1(mayStartTime1);
        data.setPetType(petType);
        data.setSortType(sortType);
        data.setLatitude(latitude);
        data.setLongitude(longitude);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setShopName(shopName);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getConsignmentServices(body);
    }

    /**
     * Consignment detail keyed by shopId and transportId.
     */
    public static Observable<HttpResult<ConsignmentDetailBean>> getConsignmentDetail(String shopId, String transportId) {
        ConsignmentDetailData data = new ConsignmentDetailData();
        data.setShopId(shopId);
        data.setTransportId(transportId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getConsignmentDetail(body);
    }


    /**
     * Other services of one shop for one pet type, returned as a list rather than a paged bean.
     */
    public static Observable<HttpResult<List<AllOtherServiceBean>>> getAllOtherServices(String shopId, int petType) {
        AllOtherServiceData data = new AllOtherServiceData();
        data.setShopId(shopId);
        data.setPetType(petType);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getAllOtherServices(body);
    }


    /**
     * Service order from many fields; counts, useIntegralAccount and both booleans are primitives
     * and always sent, while the points worth travels as a String. startTime and endTime are Dates
     * serialized by fastjson.
     */
    public static Observable<HttpResult<AddOrderBean>> addOrder(Date startTime, Date endTime, String goodsId, String shopId,
                                                                int counts, String orderRemark, String petId, String customerAddress,
                                                                boolean hasDelivery, boolean useIntegral, int useIntegralAccount,
                                                                String useIntegralWorth, String customerNickname, String customerPhone, PetShopGoodsDetailBean.EntryListBean entry) {
        AddOrderData data = new AddOrderData();
        data.setStartTime(startTime);
        data.setCustomerAddress(customerAddress);
        data.setEndTime(endTime);
        data.setGoodsId(goodsId);
        data.setShopId(shopId);
        data.setCounts(counts);
        data.setOrderRemark(orderRemark);
        data.setPetId(petId);
        data.setHasDelivery(hasDelivery);
        data.setUseIntegral(useIntegral);
        data.setUseIntegralAccount(useIntegralAccount);
        data.setUseIntegralWorth(useIntegralWorth);
        data.setCustomerNickname(customerNickname);
        // entry is optional: with null no entryId is set and the property keeps AddOrderData's
        // default; otherwise only its entryId is copied, not the rest of EntryListBean.
        if (entry != null) {
            data.setEntryId(entry.getEntryId());
        }
        data.setCustomerPhone(customerPhone);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addOrder(body);
    }


    /**
     * Consignment order: the person list is passed through as the caller built it, and the points
     * fields mirror addOrder's. The response uses the same AddOrderBean type as addOrder.
     */
    public static Observable<HttpResult<AddOrderBean>> addConsignmentOrder(String transportId, String shopId, String orderRemark,
                                                                           String petId, List<AddConsignmentData.OrderPersonPosBean> orderPersonPos,
                                                                           boolean useIntegral, int useIntegralAccount, String useIntegralWorth) {
        AddConsignmentData data = new AddConsignmentData();
        data.setTransportId(transportId);
        data.setShopId(shopId);
        data.setOrderRemark(orderRemark);
        data.setPetId(petId);
        data.setOrderPersonPos(orderPersonPos);
        data.setUseIntegral(useIntegral);
        data.setUseIntegralAccount(useIntegralAccount);
        data.setUseIntegralWorth(useIntegralWorth);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addConsignmentOrder(body);
    }

    /**
     * Search history for one searchKind; getSearchRecommend and deleteSearchHistory send the same
     * SearchData body to other service methods.
     */
    public static Observable<HttpResult<List<SearchBean>>> getSearchHistory(int searchKind) {
        SearchData data = new SearchData();
        data.setSearchKind(searchKind);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getSearchHistory(body);
    }


    /**
     * Same body as getSearchHistory, sent to the recommend service method.
     */
    public static Observable<HttpResult<List<SearchBean>>> getSearchRecommend(int searchKind) {
        SearchData data = new SearchData();
        data.setSearchKind(searchKind);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getSearchRecommend(body);
    }

    /**
     * Clears history of the given searchKind only; other kinds are not named in the body.
     */
    public static Observable<HttpResult> deleteSearchHistory(int searchKind) {
        SearchData data = new SearchData();
        data.setSearchKind(searchKind);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteSearchHistory(body);
    }


    /**
     * Shop detail with the caller's coordinates, sent even when they are 0.0.
     */
    public static Observable<HttpResult<ShopDetailBean>> getShopDetail(String shopId, double latitude, double longitude) {
        ShopDetailData data = new ShopDetailData();
        data.setLatitude(latitude);
        data.setLongitude(longitude);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getShopDetail(body);
    }

    /**
     * Paged comments of one shop.
     */
    public static Observable<HttpResult<CommentBean>> getShopComments(String shopId, int pageIndex, int pageSize) {
        CommentData data = new CommentData();
        data.setShopId(shopId);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getShopComments(body);
    }


    /**
     * Payment parameters for an order; ip is passed as given and payType is a primitive sent in
     * every request. weChatPayEC sends the identical body; the service method here is wxChatPay.
     */
    public static Observable<HttpResult<WxPayBean>> weChatPay(String orderId, String description, int payType, String ip) {
        WeChatPayData data = new WeChatPayData();
        data.setOrderId(orderId);
        data.setDescription(description);
        data.setIp(ip);
        data.setPayType(payType);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().wxChatPay(body);
    }


    /**
     * Twin of weChatPay for EC orders; only the service method, wxChatPayEC, differs.
     */
    public static Observable<HttpResult<WxPayBean>> weChatPayEC(String orderId, String description, int payType, String ip) {
        WeChatPayData data = new WeChatPayData();
        data.setOrderId(orderId);
        data.setDescription(description);
        data.setIp(ip);
        data.setPayType(payType);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().wxChatPayEC(body);
    }



    /**
     * Reuses WeChatPayData but sets only orderId, so description, ip and payType stay at their
     * class defaults; alipayServiceTransport and alipayEC build the same body for their own
     * service methods.
     */
    public static Observable<HttpResult<AlipayBean>> alipayService(String orderId) {
        WeChatPayData data = new WeChatPayData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().alipayService(body);
    }

    /**
     * Same one-field body as alipayService, routed to the transport service method.
     */
    public static Observable<HttpResult<AlipayBean>> alipayServiceTransport(String orderId) {
        WeChatPayData data = new WeChatPayData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().alipayServiceTransport(body);
    }

    /**
     * Same one-field body as alipayService, routed to the EC service method.
     */
    public static Observable<HttpResult<AlipayBean>> alipayEC(String orderId) {
        WeChatPayData data = new WeChatPayData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().alipayEC(body);
    }

    /**
     * Paged news of one type code; PetMessageData is reused with paging alone by the business
     * show, dynamic and user list calls, where newsTypeCode then keeps its default.
     */
    public static Observable<HttpResult<NewsBean>> getNews(int pageIndex, int pageSize, int newsTypeCode) {
        PetMessageData data = new PetMessageData();
        data.setNewsTypeCode(newsTypeCode);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getNews(body);
    }


    /**
     * Paged activities filtered by type code and keyword; getJoinedActivities reuses
     * ActivitiesData with paging only.
     */
    public static Observable<HttpResult<ActivitiesBean>> getActivities(int pageIndex, int pageSize, int activityTypeCode, String keyword) {
        ActivitiesData data = new ActivitiesData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setActivityTypeCode(activityTypeCode);
        data.setKeyword(keyword);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getActivities(body);
    }

    /**
     * Only the page fields are set, so activityTypeCode and keyword keep ActivitiesData's
     * defaults.
     */
    public static Observable<HttpResult<ActivitiesBean>> getJoinedActivities(int pageIndex, int pageSize) {
        ActivitiesData data = new ActivitiesData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getJoinedActivities(body);
    }

    /**
     * Single activity detail by id.
     */
    public static Observable<HttpResult<ActivitiesDetailBean>> getActivitiesDetail(String activityId) {
        ActivitiesDetailData data = new ActivitiesDetailData();
        data.setActivityId(activityId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getActivitiesDetail(body);
    }

    /**
     * Sign-up with the name and phone the caller supplies; nothing here reads them from a stored
     * profile.
     */
    public static Observable<HttpResult> joinActivities(String activityId, String userName, String userPhone) {
        JoinActivitiesData data = new JoinActivitiesData();
        data.setActivityId(activityId);
        data.setUserName(userName);
        data.setUserPhone(userPhone);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().joinActivities(body);
    }

    /**
     * No-argument fetch returning a CommunityBean.
     */
    public static Observable<HttpResult<CommunityBean>> getCommunityPush() {
        return NetWorkManager.getApiService().getCommunityPush();
    }

    /**
     * Paged topics; getMyTopics sends the same TopicsData to its own service method.
     */
    public static Observable<HttpResult<TopicsBean>> getTopics(int pageIndex, int pageSize) {
        TopicsData data = new TopicsData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTopics(body);
    }

    /**
     * Same TopicsData as getTopics, sent to the getMyTopics service method.
     */
    public static Observable<HttpResult<TopicsBean>> getMyTopics(int pageIndex, int pageSize) {
        TopicsData data = new TopicsData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getMyTopics(body);
    }

    /**
     * Topic detail by topicId.
     */
    public static Observable<HttpResult<TopicDetailBean>> getTopicDetail(String topicId) {
        TopicDetailData data = new TopicDetailData();
        data.setTopicId(topicId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTopicDetail(body);
    }

    /**
     * Paged comments under one discussion.
     */
    public static Observable<HttpResult<TopicDiscussCommentListBean>> getTopicDiscussCommentList(String discussId, int pageIndex, int pageSize) {
        TopicDiscussCommentListData data = new TopicDiscussCommentListData();
        data.setDiscussId(discussId);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTopicDiscussCommentList(body);
    }

    /**
     * Paged discussions under one topic.
     */
    public static Observable<HttpResult<TopicDiscussBean>> getTopicDiscuss(String topicId, int pageIndex, int pageSize) {
        TopicDiscussData data = new TopicDiscussData();
        data.setTopicId(topicId);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTopicDiscuss(body);
    }


    /**
     * Posts discussion text under a topic.
     */
    public static Observable<HttpResult> createTopicDiscuss(String topicId, String discussContent) {
        CreateTopicDiscussData data = new CreateTopicDiscussData();
        data.setTopicId(topicId);
        data.setDiscussContent(discussContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().createTopicDiscuss(body);
    }

    /**
     * Comment on a discussion; commentContent goes into the commentContent field, whereas
     * replayTopicDiscussComment maps the same-named parameter elsewhere.
     */
    public static Observable<HttpResult> replyTopicDiscuss(String discussId, String commentContent) {
        ReplyTopicDiscussData data = new ReplyTopicDiscussData();
        data.setDiscussId(discussId);
        data.setCommentContent(commentContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().replyTopicDiscuss(body);
    }

    /**
     * Reply to a user within a discussion, with toUserId naming the target.
     */
    public static Observable<HttpResult> replayTopicDiscussComment(String discussId, String toUserId, String commentContent) {
        ReplayTopicDiscussCommentData data = new ReplayTopicDiscussCommentData();
        data.setDiscussId(discussId);
        data.setToUserId(toUserId);
        // The commentContent parameter is stored through setReplyContent, so it appears under the
        // reply property of the JSON, not a comment property.
        data.setReplyContent(commentContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().replayTopicDiscussComment(body);
    }

    /**
     * Creates a topic from its text and a cover string passed as given.
     */
    public static Observable<HttpResult> createTopic(String topicContent, String topicCover) {
        CreateTopicData data = new CreateTopicData();
        data.setTopicContent(topicContent);
        data.setTopicCover(topicCover);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().createTopic(body);
    }

    /**
     * Reports a topic with a title and a reason.
     */
    public static Observable<HttpResult> reportTopic(String topicId, String reportTitle, String reportReason) {
        ReportTopicData data = new ReportTopicData();
        data.setTopicId(topicId);
        data.setReportTitle(reportTitle);
        data.setReportReason(reportReason);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().reportTopic(body);
    }

    /**
     * Reports a discussion; both topicId and discussId are sent, so the discussion is named
     * together with its topic.
     */
    public static Observable<HttpResult> reportTopicDiscuss(String topicId, String discussId, String reportTitle, String reportReason) {
        ReportTopicDiscussData data = new ReportTopicDiscussData();
        data.setTopicId(topicId);
        data.setDiscussId(discussId);
        data.setReportTitle(reportTitle);
        data.setReportReason(reportReason);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().reportTopicDiscuss(body);
    }

    /**
     * Paged business shows; reuses PetMessageData with paging only.
     */
    public static Observable<HttpResult<BusinessShowBean>> getBusinessShow(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getBusinessShow(body);
    }

    /**
     * Pet detail by petId.
     */
    public static Observable<HttpResult<PetDetailBean>> getPetDetail(String petId) {
        PetDetailData data = new PetDetailData();
        data.setPetId(petId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetDetail(body);
    }

    /**
     * Creates a dynamic post from text and picture strings kept in the caller's order.
     */
    public static Observable<HttpResult> createDynamic(String dynamicContent, List<String> dynamicPictureList) {
        CreateDynamicData data = new CreateDynamicData();
        data.setDynamicContent(dynamicContent);
        data.setDynamicPictureList(dynamicPictureList);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().createDynamic(body);
    }

    /**
     * Paged recommended dynamics; the four dynamic lists taking only paging all build the same
     * PetMessageData and differ only in the service method.
     */
    public static Observable<HttpResult<DynamicsBean>> getRecommendDynamic(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getRecommendDynamic(body);
    }

    /**
     * Wrapper is getFollowDynamic but calls the service's getFollowDynamics, with the same
     * paging-only body as getRecommendDynamic.
     */
    public static Observable<HttpResult<DynamicsBean>> getFollowDynamic(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getFollowDynamics(body);
    }

    /**
     * Dynamics of a given user; UserDynamicData carries userId plus paging, and getUserInfo reuses
     * it with userId alone.
     */
    public static Observable<HttpResult<DynamicsBean>> getUserDynamic(String userId, int pageIndex, int pageSize) {
        UserDynamicData data = new UserDynamicData();
        data.setUserId(userId);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getUserDynamicList(body);
    }

    /**
     * Reuses UserDynamicData with only userId, so its paging fields keep their defaults.
     */
    public static Observable<HttpResult<UserInfoBean>> getUserInfo(String userId) {
        UserDynamicData data = new UserDynamicData();
        data.setUserId(userId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getUserInfo(body);
    }

    /**
     * Paged list from getMyLikeDynamicList, with the paging-only body.
     */
    public static Observable<HttpResult<DynamicsBean>> getMyLikeDynamicList(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getMyLikeDynamicList(body);
    }

    /**
     * No-argument fetch of a MyDynamicInfoBean.
     */
    public static Observable<HttpResult<MyDynamicInfoBean>> getMyDynamicInfo() {
        return NetWorkManager.getApiService().getMyDynamicInfo();
    }

    /**
     * Paging-only body sent to the service's getMyDynamics.
     */
    public static Observable<HttpResult<DynamicsBean>> getMyDynamic(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getMyDynamics(body);
    }

    /**
     * Paged follow list; getFansUserList sends the same body and differs only in the service
     * method.
     */
    public static Observable<HttpResult<UserListBean>> getFollowUserList(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getFollowUserList(body);
    }

    /**
     * Paged fan list, same body shape as getFollowUserList.
     */
    public static Observable<HttpResult<UserListBean>> getFansUserList(int pageIndex, int pageSize) {
        PetMessageData data = new PetMessageData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getFansUserList(body);
    }

    /**
     * Like and unlike send the same single-id LikeDynamicData and only the service method picks
     * the action; two likeDynamic calls send two identical requests, and the outcome is left to
     * the server.
     */
    public static Observable<HttpResult> likeDynamic(String dynamicId) {
        LikeDynamicData data = new LikeDynamicData();
        data.setDynamicId(dynamicId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().likeDynamic(body);
    }


    /**
     * Undo of likeDynamic with the identical body.
     */
    public static Observable<HttpResult> unLikeDynamic(String dynamicId) {
        LikeDynamicData data = new LikeDynamicData();
        data.setDynamicId(dynamicId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().unLikeDynamic(body);
    }

    /**
     * Like for a business show keyed by showId; unLikeBusinessShow mirrors it.
     */
    public static Observable<HttpResult> likeBusinessShow(String showId) {
        LikeBusinessShowData data = new LikeBusinessShowData();
        data.setShowId(showId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().likeBusinessShow(body);
    }

    /**
     * Undo of likeBusinessShow with the identical body.
     */
    public static Observable<HttpResult> unLikeBusinessShow(String showId) {
        LikeBusinessShowData data = new LikeBusinessShowData();
        data.setShowId(showId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().unLikeBusinessShow(body);
    }

    /**
     * Binds an openid to the account through the service's bindWxUser.
     */
    public static Observable<HttpResult> bindWx(String openid) {
        BindWxData data = new BindWxData();
        data.setOpenid(openid);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().bindWxUser(body);
    }

    /**
     * No-argument unbind; the wrapper name ends in Ex while the service method is unBindWxUser.
     */
    public static Observable<HttpResult> unBindEx() {
        return NetWorkManager.getApiService().unBindWxUser();
    }

    /**
     * Refund progress by orderId and shopId; the transport twin shares body and response type,
     * while getECRefundProcess sends orderId only and gets ECRefundProgressBean.
     */
    public static Observable<HttpResult<RefundProcessBean>> getRefundProcess(String orderId, String shopId) {
        RefundProcessData data = new RefundProcessData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getRefundProcess(body);
    }

    /**
     * Transport twin of getRefundProcess.
     */
    public static Observable<HttpResult<RefundProcessBean>> getTransportRefundProcess(String orderId, String shopId) {
        RefundProcessData data = new RefundProcessData();
        data.setOrderId(orderId);
        data.setShopId(shopId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTransportRefundProcess(body);
    }


    /**
     * Refund request with a reason type code, reason text and complaint text; applyRefundEC reuses
     * ApplyRefundData but sets only orderId and description.
     */
    public static Observable<HttpResult> applyRefund(String orderId, int refundReasonType, String refundReason, String complainContent) {
        ApplyRefundData data = new ApplyRefundData();
        data.setOrderId(orderId);
        data.setRefundReasonType(refundReasonType);
        data.setRefundReason(refundReason);
        data.setComplainContent(complainContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().applyRefund(body);
    }

    /**
     * Transport twin of applyRefund with the same four fields.
     */
    public static Observable<HttpResult> applyRefundTransport(String orderId, int refundReasonType, String refundReason, String complainContent) {
        ApplyRefundData data = new ApplyRefundData();
        data.setOrderId(orderId);
        data.setRefundReasonType(refundReasonType);
        data.setRefundReason(refundReason);
        data.setComplainContent(complainContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().applyRefundTransport(body);
    }

    /**
     * Follows a user by followedId; cancelFollow sends the same body to its own service method.
     */
    public static Observable<HttpResult> addFollow(String followedId) {
        FollowData data = new FollowData();
        data.setFollowedId(followedId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addFollow(body);
    }


    /**
     * Undo of addFollow with the identical FollowData body.
     */
    public static Observable<HttpResult> cancelFollow(String followedId) {
        FollowData data = new FollowData();
        data.setFollowedId(followedId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().cancelFollow(body);
    }

    /**
     * Top-level comment on a dynamic.
     */
    public static Observable<HttpResult> commentDynamic(String dynamicId, String commentContent) {
        CommentDynamicData data = new CommentDynamicData();
        data.setDynamicId(dynamicId);
        data.setCommentContent(commentContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().commentDynamic(body);
    }

    /**
     * Reply to a user's comment under a dynamic, with toUserId naming the target.
     */
    public static Observable<HttpResult> replyDynamicComment(String dynamicId, String toUserId, String commentContent) {
        ReplyDynamicCommentData data = new ReplyDynamicCommentData();
        data.setDynamicId(dynamicId);
        data.setToUserId(toUserId);
        // As in replayTopicDiscussComment, the commentContent parameter is stored as replyContent.
        data.setReplyContent(commentContent);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().replyDynamicComment(body);
    }


    /**
     * Despite the action-like name, this is a paged fetch of a dynamic's comments.
     */
    public static Observable<HttpResult<CommentDynamicListBean>> commentDynamicList(String dynamicId, int pageIndex, int pageSize) {
        CommentDynamicListData data = new CommentDynamicListData();
        data.setDynamicId(dynamicId);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().commentDynamicList(body);
    }

    /**
     * Rates an order with text and a float score sent unchecked; the service method is
     * commentFirstOrder, and commentTransportOrder sends the same body to its transport
     * counterpart.
     */
    public static Observable<HttpResult> commentOrder(String orderId, String comment, float score) {
        CommentOrderData data = new CommentOrderData();
        data.setOrderId(orderId);
        data.setComment(comment);
        data.setScore(score);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().commentFirstOrder(body);
    }

    /**
     * Transport twin of commentOrder, calling commentTransportFirstOrder.
     */
    public static Observable<HttpResult> commentTransportOrder(String orderId, String comment, float score) {
        CommentOrderData data = new CommentOrderData();
        data.setOrderId(orderId);
        data.setComment(comment);
        data.setScore(score);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().commentTransportFirstOrder(body);
    }

    /**
     * No-argument fetch of a WelComeBean.
     */
    public static Observable<HttpResult<WelComeBean>> getWelcomePicture() {
        return NetWorkManager.getApiService().getWelcomePicture();
    }

    /**
     * Marks one news item as read by id.
     */
    public static Observable<HttpResult> newsRead(String newsId) {
        NewsReadData data = new NewsReadData();
        data.setNewsId(newsId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().newsRead(body);
    }

    /**
     * Payment state of a service order; getPayStateTransport and getPayStateEC build the same
     * PayStateData for their own service methods, so callers must pick the one matching the
     * order's flow.
     */
    public static Observable<HttpResult<PayStateBean>> getPayState(String orderId) {
        PayStateData data = new PayStateData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().orderPayState(body);
    }


    /**
     * Transport twin of getPayState.
     */
    public static Observable<HttpResult<PayStateBean>> getPayStateTransport(String orderId) {
        PayStateData data = new PayStateData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().orderPayStateTransport(body);
    }

    /**
     * EC twin of getPayState.
     */
    public static Observable<HttpResult<PayStateBean>> getPayStateEC(String orderId) {
        PayStateData data = new PayStateData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().orderPayStateEC(body);
    }



    /**
     * No-argument fetch of a ConnectBean.
     */
    public static Observable<HttpResult<ConnectBean>> connectUS() {
        return NetWorkManager.getApiService().connectUS();
    }

    /**
     * Wrapper is aboutUS while the service method is aboutUs.
     */
    public static Observable<HttpResult<AboutBean>> aboutUS() {
        return NetWorkManager.getApiService().aboutUs();
    }

    /**
     * Order code for a service order; getTransportOrderCode sends the same body to the transport
     * service method.
     */
    public static Observable<HttpResult<OrderCodeBean>> getOrderCode(String orderId) {
        OrderCodeData data = new OrderCodeData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getOrderCode(body);
    }

    /**
     * Transport twin of getOrderCode.
     */
    public static Observable<HttpResult<OrderCodeBean>> getTransportOrderCode(String orderId) {
        OrderCodeData data = new OrderCodeData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getTransportOrderCode(body);

    }

    /**
     * Sends a user id, shieldUserId rather than a dynamic id, through the shieldDynamic service
     * method; cancelShieldUser undoes it with the same single field.
     */
    public static Observable<HttpResult> shieldDynamic(String shieldUserId) {
        ShieldDynamicData data = new ShieldDynamicData();
        data.setShieldUserId(shieldUserId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().shieldDynamic(body);
    }

    /**
     * Reports a dynamic with title and reason, like reportTopic but keyed by dynamicId.
     */
    public static Observable<HttpResult> reportDynamic(String dynamicId, String reportTitle, String reportReason) {
        ReportData data = new ReportData();
        data.setDynamicId(dynamicId);
        data.setReportTitle(reportTitle);
        data.setReportReason(reportReason);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().reportDynamic(body);
    }

    /**
     * Version check built entirely here; callers pass nothing.
     */
    public static Observable<HttpResult<VersionBean>> lastVersion() {
        VersionData data = new VersionData();
        // appType is fixed to 1 on every call.
        data.setAppType(1);
        // The app's own code is read from CommonUtils.getVersionCode() at call time, so no cached
        // value can go stale here.
        data.setAppVersionCode(CommonUtils.getVersionCode());
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().lastVersion(body);
    }

    /**
     * No-argument token fetch.
     */
    public static Observable<HttpResult<RCloudTokenBean>> getRCloudToken() {
        return NetWorkManager.getApiService().getRCloudToken();
    }

    /**
     * Marks one pet as the default by petId.
     */
    public static Observable<HttpResult> setDefaultPet(String petId) {
        SetDefaultPetData data = new SetDefaultPetData();
        data.setPetId(petId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().setDefaultPet(body);
    }


    /**
     * Second-level goods categories under one rootCode.
     */
    public static Observable<HttpResult<List<CategoryTwoBean>>> getGoodsTreeBranch(int rootCode) {
        GoodsTreeBranchData data = new GoodsTreeBranchData();
        data.setRootCode(rootCode);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getGoodsTreeBranch(body);
    }

    /**
     * Goods search: every filter except paging is boxed, so callers can pass null for Integer and
     * Boolean filters they do not want; pageIndex and pageSize are primitives and always sent.
     */
    public static Observable<HttpResult<GoodsListBean>> getGoodsList(String goodsName, Integer rootCode, Integer sortType, int pageIndex, int pageSize,
                                                                     Integer branchCode, Integer petType, Boolean isHot, Boolean isQuality, Boolean isCheap) {
        GoodsListData data = new GoodsListData();
        data.setGoodsName(goodsName);
        data.setRootCode(rootCode);
        data.setSortType(sortType);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setBranchCode(branchCode);
        data.setPetType(petType);
        data.setIsHot(isHot);
        data.setIsQuality(isQuality);
        data.setIsCheap(isCheap);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getGoodsList(body);
    }

    /**
     * Goods detail by id.
     */
    public static Observable<HttpResult<GoodsDetailBean>> getGoodsDetail(String goodsId) {
        GoodsDetailData data = new GoodsDetailData();
        data.setGoodsId(goodsId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getGoodsDetail(body);
    }


    /**
     * No-argument cart fetch.
     */
    public static Observable<HttpResult<ShoppingCartBean>> getShoppingCartList() {
        return NetWorkManager.getApiService().getShoppingCartList();
    }

    /**
     * Adds num units of one model of a goods item; num is sent as given, zero or negative
     * included.
     */
    public static Observable<HttpResult> addShoppingCart(String goodsId, String modelId, int num) {
        AddShoppingCartData data = new AddShoppingCartData();
        data.setGoodsId(goodsId);
        data.setModelId(modelId);
        data.setNum(num);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addShoppingCart(body);
    }

    /**
     * Removes cart lines by model id; the list is sent whole, so an empty list gives an empty JSON
     * array.
     */
    public static Observable<HttpResult> removeShoppingCart(List<String> modelIds) {
        RemoveShoppingCartData data = new RemoveShoppingCartData();
        data.setModelIds(modelIds);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().removeShoppingCart(body);
    }


    /**
     * Sets the quantity of one cart model to num.
     */
    public static Observable<HttpResult> updateCartModelNum(String goodsId, String modelId, int num) {
        UpdateCartModelNumData data = new UpdateCartModelNumData();
        data.setGoodsId(goodsId);
        data.setModelId(modelId);
        data.setNum(num);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().updateCartModelNum(body);
    }


    /**
     * Moves a cart line from oldModelId to modelId for the same goods; the service method is
     * updateCartModel while the wrapper says Card.
     */
    public static Observable<HttpResult> updateCardModel(String goodsId, String oldModelId, String modelId) {
        UpdateCardModelData data = new UpdateCardModelData();
        data.setGoodsId(goodsId);
        data.setOldModelId(oldModelId);
        data.setModelId(modelId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().updateCartModel(body);
    }

    /**
     * Serializes a caller-built AddOrderECData unchanged, so the caller owns every field.
     */
    public static Observable<HttpResult<AddOrderECBean>> addOrderEC(AddOrderECData data) {
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addOrderEC(body);
    }

    /**
     * EC order detail by orderId only.
     */
    public static Observable<HttpResult<OrderDetailBean>> getOrderDetail(String orderId) {
        OrderDetailData data = new OrderDetailData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getOrderDetail(body);
    }

    /**
     * Paged EC orders by status; no orderType here, unlike getOrderList.
     */
    public static Observable<HttpResult<ECOrderListBean>> getECOrderList(int orderStatus, int pageIndex, int pageSize) {
        ECOrderListData data = new ECOrderListData();
        data.setOrderStatus(orderStatus);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getECOrderList(body);
    }

    /**
     * Reuses CancelOrderData with orderId alone, so shopId keeps its default.
     */
    public static Observable<HttpResult> cancelECOrder(String orderId) {
        CancelOrderData data = new CancelOrderData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().cancelECOrder(body);
    }

    /**
     * Deletes an EC order with orderId alone; shopId keeps its default.
     */
    public static Observable<HttpResult> deleteECOrder(String orderId) {
        DeleteOrderData data = new DeleteOrderData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deleteECOrder(body);
    }

    /**
     * EC refund: only orderId and description are set, so the reason type, reason and complaint
     * fields used by applyRefund keep their defaults.
     */
    public static Observable<HttpResult> applyRefundEC(String orderId, String description) {
        ApplyRefundData data = new ApplyRefundData();
        data.setOrderId(orderId);
        data.setDescription(description);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().applyRefundEC(body);
    }


    /**
     * Confirms receipt of an EC order by id.
     */
    public static Observable<HttpResult> receiptOrderEC(String orderId) {
        ReceiptOrderData data = new ReceiptOrderData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().receiptOrderEC(body);
    }

    /**
     * RefundProcessData with orderId only, answered with ECRefundProgressBean instead of
     * RefundProcessBean.
     */
    public static Observable<HttpResult<ECRefundProgressBean>> getECRefundProcess(String orderId) {
        RefundProcessData data = new RefundProcessData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getECRefundProcess(body);
    }

    /**
     * Paged hospitals around the stored position.
     */
    public static Observable<HttpResult<HospitalBean>> getHospitalShop(int pageIndex, int pageSize) {
        HospitalShopData data = new HospitalShopData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        // Coordinates come from GlobalConfig's static fields at call time, so they must be updated
        // first or the last stored values are sent.
        data.setLatitude(GlobalConfig.latitude);
        data.setLongitude(GlobalConfig.longitude);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getHospitalShop(body);
    }

    /**
     * Hospital detail, also taking GlobalConfig's current coordinates rather than parameters.
     */
    public static Observable<HttpResult<HospitalDetailBean>> getHospitalDetail(String shopId) {
        HospitalDetailData data = new HospitalDetailData();
        data.setShopId(shopId);
        data.setLatitude(GlobalConfig.latitude);
        data.setLongitude(GlobalConfig.longitude);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getHospitalDetail(body);
    }

    /**
     * Books a subject at a Date; fastjson writes the Date as epoch milliseconds by default unless
     * a format is set for that field or globally.
     */
    public static Observable<HttpResult<AppointmentHospitalBean>> appointmentHospital(String subjectId, Date reservationTime, String petId, String description) {
        AppointmentHospitalData data = new AppointmentHospitalData();
        data.setSubjectId(subjectId);
        data.setReservationTime(reservationTime);
        data.setPetId(petId);
        data.setDescription(description);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().appointmentHospital(body);
    }


    /**
     * Booking count for a subject at a time, with the same two keys as appointmentHospital.
     */
    public static Observable<HttpResult<AppointmentPersonNumBean>> getAppointmentPersonNum(String subjectId, Date reservationTime) {
        AppointmentPersonNumData data = new AppointmentPersonNumData();
        data.setSubjectId(subjectId);
        data.setReservationTime(reservationTime);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getAppointmentPersonNum(body);
    }


    /**
     * Paged bookings for the caller.
     */
    public static Observable<HttpResult<MyAppointmentBean>> getMyAppointment(int pageIndex, int pageSize) {
        MyAppointmentData data = new MyAppointmentData();
        // reservationState is fixed to 10 here and cannot be chosen by callers.
        data.setReservationState(10);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getMyAppointment(body);
    }

    /**
     * Booking detail by reservationId; cancelAppointment sends the identical body.
     */
    public static Observable<HttpResult<AppointmentDetailBean>> getAppointmentDetail(String reservationId) {
        AppointmentDetailData data = new AppointmentDetailData();
        data.setReservationId(reservationId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getAppointmentDetail(body);
    }

    /**
     * Cancels a booking, reusing AppointmentDetailData with the same single id.
     */
    public static Observable<HttpResult> cancelAppointment(String reservationId) {
        AppointmentDetailData data = new AppointmentDetailData();
        data.setReservationId(reservationId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().cancelAppointment(body);
    }


    /**
     * No-argument fetch of a PetTradeBean.
     */
    public static Observable<HttpResult<PetTradeBean>> getPetTrade() {
        return NetWorkManager.getApiService().getPetTrade();
    }


    /**
     * Trade detail by id.
     */
    public static Observable<HttpResult<PetTradeDetailBean>> getPetTradeDetail(String petTradeId) {
        PetTradeDetailData data = new PetTradeDetailData();
        data.setPetTradeId(petTradeId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetTradeDetail(body);
    }


    /**
     * Paged trades filtered by kind and trade type with a sort type; all five ints are primitives
     * and always present.
     */
    public static Observable<HttpResult<PetTradeListBean>> getPetTradeList(int petKind, int petTradeType, int sortType, int pageIndex, int pageSize) {
        PetTradeListData data = new PetTradeListData();
        data.setPetKind(petKind);
        data.setPetTradeType(petTradeType);
        data.setSortType(sortType);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetTradeList(body);
    }


    /**
     * Paged trades of one shop.
     */
    public static Observable<HttpResult<PetTradeShopTradeListBean>> getPetTradeShopTradeList(String shopId, int pageIndex, int pageSize) {
        PetTradeShopTradeListData data = new PetTradeShopTradeListData();
        data.setShopId(shopId);
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetTradeShopTradeList(body);
    }

    /**
     * Logistics entries for one order, returned as a list.
     */
    public static Observable<HttpResult<List<LogisticsBean>>> getLogistics(String orderId) {
        LogisticsData data = new LogisticsData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getLogistics(body);
    }

    /**
     * Looks up several user ids in one request; the ids go out as a JSON array in the given order.
     */
    public static Observable<HttpResult<List<IMUserBean>>> getIMUserBeans(List<String> userIds) {
        IMUserData data = new IMUserData();
        data.setUserIds(userIds);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getIMUserBeans(body);
    }


    /**
     * No-argument device list.
     */
    public static Observable<HttpResult<List<UserDeviceBean>>> getUserDevice() {
        return NetWorkManager.getApiService().getUserDevice();
    }

    /**
     * Device location keyed by imei in a one-key map; getDeviceDetail sends the identical body.
     */
    public static Observable<HttpResult<LocationBean>> getDeviceLocation(String imei) {
        Map map = new HashMap();
        map.put("imei", imei);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getDeviceLocation(body);
    }

    /**
     * Same one-key imei body as getDeviceLocation, answered with one UserDeviceBean.
     */
    public static Observable<HttpResult<UserDeviceBean>> getDeviceDetail(String imei) {
        Map map = new HashMap();
        map.put("imei", imei);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getDeviceDetail(body);
    }

    /**
     * Adds a device with imei and deviceCode in a two-key map; a null value is skipped by
     * fastjson's default map handling.
     */
    public static Observable<HttpResult> addDevice(String imei, String deviceCode) {
        Map map = new HashMap();
        map.put("imei", imei);
        map.put("deviceCode", deviceCode);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().addDevice(body);
    }

    /**
     * imei names the device, petId links a pet, and positionTime is a primitive int always sent.
     */
    public static Observable<HttpResult> updateDevice(String imei, String petId, String deviceName, int positionTime) {
        UpdateDeviceData data = new UpdateDeviceData();
        data.setImei(imei);
        data.setPetId(petId);
        data.setDeviceName(deviceName);
        data.setPositionTime(positionTime);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().updateDevice(body);
    }

    /**
     * Unbinds a device with imei and an SMS code; the only call here typed HttpResult<String>.
     */
    public static Observable<HttpResult<String>> unBindDevice(String imei, String smsCode) {
        Map map = new HashMap();
        map.put("imei", imei);
        map.put("smsCode", smsCode);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().unbindDevice(body);
    }

    /**
     * Track points of a device for one date.
     */
    public static Observable<HttpResult<List<LocationBean>>> getPetTravel(String imei, Date positionDate, String pointNum) {
        Map map = new HashMap();
        map.put("imei", imei);
        // In a raw map no field annotation applies, so the Date uses fastjson's global date
        // handling, epoch milliseconds by default; pointNum is a String, so a count goes out as
        // "50", not 50.
        map.put("positionDate", positionDate);
        map.put("pointNum", pointNum);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getPetTravel(body);
    }

    /**
     * No-argument coin balance fetch.
     */
    public static Observable<HttpResult<CoinBean>> getUserCoin() {
        return NetWorkManager.getApiService().getUserCoin();
    }

    /**
     * Reuses InviteFriendData with paging only, so isRegistered keeps its default.
     */
    public static Observable<HttpResult<CoinDetailBean>> getCoinDetail(int pageIndex, int pageSize) {
        InviteFriendData data = new InviteFriendData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getCoinDetail(body);
    }

    /**
     * Paged invites; isRegistered is a primitive boolean, so true and false are both sent
     * explicitly.
     */
    public static Observable<HttpResult<InviteFriendBean>> getInviteFriend(boolean isRegistered, int pageIndex, int pageSize) {
        InviteFriendData data = new InviteFriendData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        data.setIsRegistered(isRegistered);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getInvitefriends(body);
    }

    /**
     * Paged shielded users, again with InviteFriendData and paging only.
     */
    public static Observable<HttpResult<ShieldBean>> getShieldUsers(int pageIndex, int pageSize) {
        InviteFriendData data = new InviteFriendData();
        data.setPageIndex(pageIndex);
        data.setPageSize(pageSize);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().getShieldUsers(body);
    }

    /**
     * Removes a shield set by shieldDynamic, taking the same shieldUserId value.
     */
    public static Observable<HttpResult> cancelShieldUser(String shieldUserId) {
        CancelShieldUserData data = new CancelShieldUserData();
        data.setShieldUserId(shieldUserId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().cancelShieldUser(body);
    }

    /**
     * No-argument fetch of a CheckEnableBean.
     */
    public static Observable<HttpResult<CheckEnableBean>> checkEnable() {
        return NetWorkManager.getApiService().checkEnable();
    }

    /**
     * Delivery estimate for a shop and a customer address string, the same kind of value addOrder
     * takes.
     */
    public static Observable<HttpResult<DeliveryComputeBean>> deliveryCompute(String shopId, String customerAddress) {
        DeliveryComputeData data = new DeliveryComputeData();
        data.setShopId(shopId);
        data.setCustomerAddress(customerAddress);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deliveryCompute(body);
    }

    /**
     * Delivery info for an order; deliveryBackInfo sends the identical body to the other service
     * method.
     */
    public static Observable<HttpResult<DeliveryInfoBean>> deliveryComeInfo(String orderId) {
        DeliveryInfoData data = new DeliveryInfoData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deliveryComeInfo(body);
    }

    /**
     * Back counterpart of deliveryComeInfo with the same body.
     */
    public static Observable<HttpResult<DeliveryInfoBean>> deliveryBackInfo(String orderId) {
        DeliveryInfoData data = new DeliveryInfoData();
        data.setOrderId(orderId);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().deliveryBackInfo(body);
    }

    /**
     * Points for a float price sent as given, so 12.5f is written as 12.5; the consignment and EC
     * variants send the identical body to their own service methods.
     */
    public static Observable<HttpResult<IntegralCalculateBean>> calculateIntegral(float price) {
        IntegralCalculateData data = new IntegralCalculateData();
        data.setPrice(price);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().calculateIntegral(body);
    }

    /**
     * Consignment twin of calculateIntegral.
     */
    public static Observable<HttpResult<IntegralCalculateBean>> calculateConsignmentIntegral(float price) {
        IntegralCalculateData data = new IntegralCalculateData();
        data.setPrice(price);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().calculateConsignmentIntegral(body);
    }

    /**
     * EC twin of calculateIntegral.
     */
    public static Observable<HttpResult<IntegralCalculateBean>> calculateECIntegral(float price) {
        IntegralCalculateData data = new IntegralCalculateData();
        data.setPrice(price);
        String json = JSON.toJSONString(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return NetWorkManager.getApiService().calculateECIntegral(body);
    }

}
