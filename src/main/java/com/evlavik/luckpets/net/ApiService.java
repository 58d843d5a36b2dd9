/*
 * Declares the client's HTTP API to the backend as a Retrofit service interface, with one method
 * per endpoint and no logic of its own. Retrofit builds the implementation at runtime and turns
 * each annotation into a request. Each call returns an RxJava Observable wrapping HttpResult, so
 * no request is sent until something subscribes. The methods fall into groups: mail-in pickup and
 * return orders, nearby pet-shop orders, the mall with its cart and addresses, community posts and
 * topics, hospital bookings, tracking devices, pet trading, and account calls such as login and
 * SMS codes.
 */
package com.evlavik.luckpets.net;

import com.evlavik.luckpets.bean.AboutBean;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.bean.ActivitiesDetailBean;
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
import com.evlavik.luckpets.bean.WxReFundBean;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Most methods POST a caller-built RequestBody, so callers must serialize the fields the server
 * expects. Methods with no parameter still POST, but with an empty body. addCertificate sends a
 * form-encoded url field and puts uuid into the path, and getFosterShopInfo is a GET with uuid in
 * the path. Raw HttpResult is used where the payload is not typed. Paths that begin with "/"
 * resolve from the host root, so they ignore any path segment in the base URL. Relative paths are
 * appended to the base URL's path.
 */
public interface ApiService {



    //邮寄取还
    //计算积分
    @POST("api/v2/custom/transportShop/order/integral/calculate")
    Observable<HttpResult<IntegralCalculateBean>> calculateConsignmentIntegral(@Body RequestBody body);

    //邮寄服务列表
    @POST("api/v1/customer/transport/list")
    Observable<HttpResult<ConsignmentServiceBean>> getConsignmentServices(@Body RequestBody body);
    //获取订单编号
    @POST("api/v2/custom/transportShop/order/orderCode")
    Observable<HttpResult<OrderCodeBean>> getTransportOrderCode(@Body RequestBody body);
    //新增邮寄订单
    @POST("api/v2/custom/transportShop/order/add")
    Observable<HttpResult<AddOrderBean>> addConsignmentOrder(@Body RequestBody body);
    //获取邮寄服务详情
    @POST("api/v2/custom/transportShop/transport/detail")
    Observable<HttpResult<ConsignmentDetailBean>> getConsignmentDetail(@Body RequestBody body);
    //邮寄订单列表
    @POST("api/v2/custom/transportShop/order/page")
    Observable<HttpResult<OrderListBean>> getTransportOrderList(@Body RequestBody body);
    //支付宝pay
    @POST("api/v2/custom/transportShop/order/alipay/payParam/get")
    Observable<HttpResult<AlipayBean>> alipayServiceTransport(@Body RequestBody body);
    //删除订单
    @POST("api/v2/custom/transportShop/order/delete")
    Observable<HttpResult> deleteTransportOrder(@Body RequestBody body);
    //获取邮寄订单详情
    @POST("api/v2/custom/transportShop/order/get")
    Observable<HttpResult<ConsignmentOrderDetailBean>> getConsignmentOrderDetail(@Body RequestBody body);
    //取消订单
    @POST("api/v2/custom/transportShop/order/cancel")
    Observable<HttpResult> cancelTransportOrderInfo(@Body RequestBody body);
    //查询订单状态
    @POST("api/v2/custom/transportShop/order/payState")
    Observable<HttpResult<PayStateBean>> orderPayStateTransport(@Body RequestBody body);
    //申请退单
    @POST("api/v2/custom/transportShop/order/refund")
    Observable<HttpResult> applyRefundTransport(@Body RequestBody body);
    //退单进度查询
    @POST("api/v2/custom/transportShop/order/refund/process")
    Observable<HttpResult<RefundProcessBean>> getTransportRefundProcess(@Body RequestBody body);
    //评价首单
    @POST("api/v2/custom/transportShop/order/comment/first")
    Observable<HttpResult> commentTransportFirstOrder(@Body RequestBody body);

    //附近门店
    //计算积分
    @POST("api/v2/custom/petShop/order/integral/calculate")
    Observable<HttpResult<IntegralCalculateBean>> calculateIntegral(@Body RequestBody body);
    //获取所有非寄养服务商品
    @POST("api/v2/custom/petShop/goods/unFoster/goodsList/all")
    Observable<HttpResult<List<AllOtherServiceBean>>> getAllOtherServices(@Body RequestBody body) ;
    //获取所有商品类型列表
    @POST("api/v2/custom/petShop/goods/list")
    Observable<HttpResult<List<PetShopGoodsListBean.RecordsBean>>> getAllPetShopGoodsList(@Body RequestBody body);
    //获取上门时间
    @POST("api/v2/custom/petShop/delivery/come/info")
    Observable<HttpResult<DeliveryInfoBean>> deliveryComeInfo(@Body RequestBody body);
    //获取送回时间
    @POST("api/v2/custom/petShop/delivery/back/info")
    Observable<HttpResult<DeliveryInfoBean>> deliveryBackInfo(@Body RequestBody body);
    //获取接送配送费用
    @POST("api/v2/custom/petShop/delivery/compute")
    Observable<HttpResult<DeliveryComputeBean>> deliveryCompute(@Body RequestBody body);
    //查询配送是否可用
    @POST("api/v2/custom/petShop/delivery/check/enable")
    Observable<HttpResult<CheckEnableBean>> checkEnable();
    //获取订单编号
    @POST("api/v2/custom/petShop/order/orderCode")
    Observable<HttpResult<OrderCodeBean>> getOrderCode(@Body RequestBody body);
    //新增订单
    @POST("api/v2/custom/petShop/order/add")
    Observable<HttpResult<AddOrderBean>> addOrder(@Body RequestBody body);
    //支付宝pay
    @POST("api/v2/custom/petShop/order/alipay/payParam/get")
    Observable<HttpResult<AlipayBean>> alipayService(@Body RequestBody body);
    //微信支付
    @POST("api/v2/custom/petShop/order/pay")
    Observable<HttpResult<WxPayBean>> wxChatPay(@Body RequestBody body);
    //查询订单支付状态
    @POST("api/v2/custom/petShop/order/payState")
    Observable<HttpResult<PayStateBean>> orderPayState(@Body RequestBody body);
    //获取订单列表
    @POST("api/v2/custom/petShop/order/page")
    Observable<HttpResult<OrderListBean>> getOrderList(@Body RequestBody body);
    //删除订单
    @POST("api/v2/custom/petShop/order/delete")
    Observable<HttpResult> deleteOrder(@Body RequestBody body);
    //获取订单详情
    @POST("api/v2/custom/petShop/order/get")
    Observable<HttpResult<PetShopDetailBean>> getPetshopOrderDetail(@Body RequestBody body);
    //取消订单
    @POST("api/v2/custom/petShop/order/cancel")
    Observable<HttpResult> cancelOrderInfo(@Body RequestBody body);
    //申请退单
    @POST("api/v2/custom/petShop/order/refund")
    Observable<HttpResult> applyRefund(@Body RequestBody body);
    //退单进度查询
    @POST("api/v2/custom/petShop/order/refund/process")
    Observable<HttpResult<RefundProcessBean>> getRefundProcess(@Body RequestBody body);
    //评价首单
    @POST("api/v2/custom/petShop/order/comment/first")
    Observable<HttpResult> commentFirstOrder(@Body RequestBody body);

    //电商
    //获取地址列表
    @POST("api/v2/custom/user/address/list")
    Observable<HttpResult<List<AddressBean>>> getAddressList();
    //删除地址
    @POST("api/v2/custom/user/address/delete")
    Observable<HttpResult> deleteAddress(@Body RequestBody body);
    //更新地址
    @POST("api/v2/custom/user/address/update")
    Observable<HttpResult> updateAddress(@Body RequestBody body);
    //添加地址
    @POST("api/v2/custom/user/address/add")
    Observable<HttpResult> addAddress(@Body RequestBody body);
    //获取电商列表
    @POST("api/v2/custom/mall/goods/page")
    Observable<HttpResult<GoodsListBean>> getGoodsList(@Body RequestBody body) ;
    //物流信息
    @POST("api/v2/custom/mall/order/logistics")
    Observable<HttpResult<List<LogisticsBean>>> getLogistics(@Body RequestBody body);
    //获取购物车列表
    @POST("api/v2/custom/mall/cart/list")
    Observable<HttpResult<ShoppingCartBean>> getShoppingCartList();
   //计算积分
    @POST("api/v2/custom/mall/order/integral/calculate")
    Observable<HttpResult<IntegralCalculateBean>>  calculateECIntegral(@Body RequestBody body);
    //修改购物车商品
    @POST("api/v2/custom/mall/cart/model/update")
    Observable<HttpResult> updateCartModel(@Body RequestBody body);
    //修改购物车内商品数量
    @POST("api/v2/custom/mall/cart/model/num/update")
    Observable<HttpResult> updateCartModelNum(@Body RequestBody body);
    //添加购物车
    @POST("api/v2/custom/mall/cart/add")
    Observable<HttpResult> addShoppingCart(@Body RequestBody body);
    //移除购物车
    @POST("api/v2/custom/mall/cart/delete")
    Observable<HttpResult> removeShoppingCart(@Body RequestBody body);
    //商品分类
    @POST("api/v2/base/mall/goods/tree/branch")
    Observable<HttpResult<List<CategoryTwoBean>>> getGoodsTreeBranch(@Body RequestBody body) ;
    //详情
    @POST("api/v2/custom/mall/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> getGoodsDetail(@Body RequestBody body);
    //添加收藏
    @POST("api/v1/user/addCollect")
    Observable<HttpResult> addCollect(@Body RequestBody body);
    //取消收藏
    @POST("api/v1/user/removeCollect")
    Observable<HttpResult> deleteCollect(@Body RequestBody body);
    //收藏列表
    @POST("api/v1/user/collectList")
    Observable<HttpResult<CollectionBean>> getCollectList(@Body RequestBody body);
    //新增订单
    @POST("api/v2/custom/mall/order/add")
    Observable<HttpResult<AddOrderECBean>> addOrderEC(@Body RequestBody body);
    //支付宝pay
    @POST("api/v2/custom/mall/order/alipay/pay")
    Observable<HttpResult<AlipayBean>> alipayEC(@Body RequestBody body);
    //微信预支付
    @POST("/api/v2/custom/mall/order/prePay")
    Observable<HttpResult<WxPayBean>>  wxChatPayEC(@Body  RequestBody body);
    //电商订单列表
    @POST("api/v2/custom/mall/order/page")
    Observable<HttpResult<ECOrderListBean>> getECOrderList(@Body RequestBody body);
    //删除电商订单
    @POST("api/v2/custom/mall/order/delete")
    Observable<HttpResult> deleteECOrder(@Body RequestBody body);
    //订单详情
    @POST("api/v2/custom/mall/order/detail")
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(@Body RequestBody body);
    //取消订单
    @POST("api/v2/custom/mall/order/cancel")
    Observable<HttpResult> cancelECOrder(@Body RequestBody body);
    //查询电商订单状态
    @POST("api/v2/custom/mall/order/payState")
    Observable<HttpResult<PayStateBean>> orderPayStateEC(@Body RequestBody body);
    //申请退货退款
    @POST("api/v2/custom/mall/order/applyReturn")
    Observable<HttpResult> applyRefundEC(@Body RequestBody body);
    //微信退款
    @POST("/api/v1/wxPay/refund")
    Observable<HttpResult<WxReFundBean>>  wxChatReFund(@Body RequestBody body);
    //快递已收货
    @POST("api/v2/custom/mall/order/receipt")
    Observable<HttpResult> receiptOrderEC(@Body RequestBody body);
    //电商退款进度
    @POST("api/v2/custom/mall/order/process")
    Observable<HttpResult<ECRefundProgressBean>> getECRefundProcess(@Body RequestBody body);
    //医院预约
    @POST("api/v2/custom/hospital/reservation/add")
    Observable<HttpResult<AppointmentHospitalBean>> appointmentHospital(@Body RequestBody body);


    //发送验证码
    @POST("api/v1/verifyCode/get")
    Observable<HttpResult> getSmsCode(@Body RequestBody body);

    //登录
    @POST("api/v1/login")
    Observable<HttpResult<UserData>> login(@Body RequestBody body);

    //验证验证码
    @POST("api/v1/user/check/code")
    Observable<HttpResult> checkSmsCode(@Body RequestBody body);

    //设置新密码
    @POST("api/v1/user/setPassword/post")
    Observable<HttpResult> setPassword(@Body RequestBody body);

    //顶部图标列表
    @POST("api/home/navigation/getList")
    Observable<HttpResult<List<IntroBean>>> getNavigationList();

    //顶部头图列表
    @POST("api/home/article/getPageList")
    Observable<HttpResult<ArticleBean>> getHomeArticle(@Body RequestBody body);

    //附近门店推荐
    @POST("api/v1/customer/recommendList")
    Observable<HttpResult<ShopListBean>> getShopList(@Body RequestBody body);

    //增加证件照
    @FormUrlEncoded
    @POST("api/pet/certificate/add/{uuid}")
    Observable<HttpResult> addCertificate(@Path("uuid") String uuid, @Field("url") String url);

    //附近门店详情
    @POST("api/v1/customer/shop/detail")
    Observable<HttpResult<ShopDetailBean>> getShopDetail(@Body RequestBody body);

    //寄养门店列表
    @POST("api/fosterShop/getPageList")
    Observable<HttpResult<FosterShopBean>> getFosterShopList(@Body RequestBody body);

    //寄养门店详情
    @GET("api/fosterShop/info/{uuid}")
    Observable<HttpResult<FosterShopInfoBean>> getFosterShopInfo(@Path("uuid") String uuid);

    //门店评论列表
    @POST("api/v1/customer/shop/commentList")
    Observable<HttpResult<CommentBean>> getShopComments(@Body RequestBody body);

    //宠物列表
    @POST("api/v2/custom/user/pet/list")
    Observable<HttpResult<List<PetsBean>>> getPetsList(@Body RequestBody body);

    //添加评论
    @POST("api/comment/add")
    Observable<HttpResult> addComment(@Body RequestBody body);

    //联系我们
    @POST("api/v1/customer/contactUs")
    Observable<HttpResult<ConnectBean>> connectUS();

    //关于我们
    @POST("api/v1/customer/aboutUs")
    Observable<HttpResult<AboutBean>> aboutUs();

    //宠物类型列表
    @POST("api/v2/custom/user/pet/getPetTypeList")
    Observable<HttpResult<List<PetAssortmentBean>>> getPetTypes(@Body RequestBody body);

    //退出
    @POST("api/v1/logout")
    Observable<HttpResult> logout();

    //提交建议
    @POST("api/v1/user/feedback")
    Observable<HttpResult> addFeedback(@Body RequestBody body);

    //积分明细
    @POST("api/v2/custom/user/integral/detail/page")
    Observable<HttpResult<CoinDetailBean>> getCoinDetail(@Body RequestBody body);

    //用户积分
    @POST("api/v2/custom/user/integral/get")
    Observable<HttpResult<CoinBean>> getUserCoin();

    //新闻资讯
    @POST("api/v1/information/show/list")
    Observable<HttpResult<BusinessShowBean>> getBusinessShow(@Body RequestBody body);

    //删除用户
    @POST("api/v1/user/delete")
    Observable<HttpResult> deleteUser(@Body RequestBody body);

    //轮播图
    @POST("api/v2/app/common/banner/list")
    Observable<HttpResult<List<BannerBean>>> getBanner(@Body RequestBody body);

    //头像昵称等更新
    @POST("api/v1/user/update")
    Observable<HttpResult> userUpdate(@Body RequestBody body);

    //邀请朋友
    @POST("api/v2/custom/user/integral/friend/invite/page")
    Observable<HttpResult<InviteFriendBean>> getInvitefriends(@Body RequestBody body);

    //认证
    @POST("api/v1/user/verified")
    Observable<HttpResult> editCertification(@Body RequestBody body);

    //获取搜索历史记录
    @POST("api/v1/customer/search/history")
    Observable<HttpResult<List<SearchBean>>> getSearchHistory(@Body RequestBody body);

    //搜索推荐
    @POST("api/v1/customer/search/recommend")
    Observable<HttpResult<List<SearchBean>>> getSearchRecommend(@Body RequestBody body);

    //删除搜索历史记录
    @POST("api/v1/customer/search/history/delete")
    Observable<HttpResult> deleteSearchHistory(@Body RequestBody body);

    //绑定微信用户
    @POST("api/v1/user/bindWxUser")
    Observable<HttpResult> bindWxUser(@Body RequestBody body);

    //评论信息
    @POST("api/comment/getCommentInfo/{shopId}")
    Observable<HttpResult<CommentInfoBean>> getCommentInfo(@Path("shopId") String shopId);

    //评论列表
    @POST("api/comment/getPageList")
    Observable<HttpResult<CommentBean>> getCommentList(@Body RequestBody body);

    //社区推送
    @POST("api/v2/custom/community/communityPush")
    Observable<HttpResult<CommunityBean>> getCommunityPush();

    //服务项目列表
    @POST("api/v1/customer/foster/list")
    Observable<HttpResult<FosterServiceBean>> getFosterServices(@Body RequestBody body);

    //活动分页查询
    @POST("api/v2/custom/community/activity/list")
    Observable<HttpResult<ActivitiesBean>> getActivities(@Body RequestBody body);

    //活动已参加列表
    @POST("api/v2/custom/community/activity/joinedList")
    Observable<HttpResult<ActivitiesBean>> getJoinedActivities(@Body RequestBody body);

    //活动详情
    @POST("api/v2/custom/community/activity/info")
    Observable<HttpResult<ActivitiesDetailBean>> getActivitiesDetail(@Body RequestBody body);

    //参加活动
    @POST("api/v2/custom/community/activity/join")
    Observable<HttpResult> joinActivities(@Body RequestBody body);

    //我的动态数量
    @POST("api/v2/custom/community/dynamic/myDynamicInfo")
    Observable<HttpResult<MyDynamicInfoBean>> getMyDynamicInfo();

    //关注用户列表
    @POST("api/v2/custom/community/dynamic/followUserList")
    Observable<HttpResult<UserListBean>> getFollowUserList(@Body RequestBody body);

    // 喜欢的
    @POST("api/v2/custom/community/dynamic/myLikeDynamicList")
    Observable<HttpResult<DynamicsBean>> getMyLikeDynamicList(@Body RequestBody body);

    // 我的动态列表
    @POST("api/v2/custom/community/dynamic/myDynamicList")
    Observable<HttpResult<DynamicsBean>> getMyDynamics(@Body RequestBody body);

    // 关注的
    @POST("api/v2/custom/community/dynamic/followDynamicList")
    Observable<HttpResult<DynamicsBean>> getFollowDynamics(@Body RequestBody body);

    //推荐与附近
    @POST("api/v2/custom/community/dynamic/recommendDynamicList")
    Observable<HttpResult<DynamicsBean>> getRecommendDynamic(@Body RequestBody body);

    //发布话题
    @POST("api/v2/custom/community/topic/create")
    Observable<HttpResult> createTopic(@Body RequestBody body);

    //话题广场
    @POST("api/v2/custom/community/topic/list")
    Observable<HttpResult<TopicsBean>> getTopics(@Body RequestBody body);

    //我的话题
    @POST("api/v2/custom/community/topic/myTopicList")
    Observable<HttpResult<TopicsBean>> getMyTopics(@Body RequestBody body);

    //话题详情
    @POST("api/v2/custom/community/topic/info")
    Observable<HttpResult<TopicDetailBean>> getTopicDetail(@Body RequestBody body);

    //话题讨论分页列表
    @POST("api/v2/custom/community/topic/discuss/list")
    Observable<HttpResult<TopicDiscussBean>> getTopicDiscuss(@Body RequestBody body);

    //创建话题讨论
    @POST("api/v2/custom/community/topic/discuss/create")
    Observable<HttpResult> createTopicDiscuss(@Body RequestBody body);

    //话题讨论官方回复以及评论列表
    @POST("api/v2/custom/community/topic/discuss/commentList")
    Observable<HttpResult<TopicDiscussCommentListBean>> getTopicDiscussCommentList(@Body RequestBody body);

    //点赞动态
    @POST("api/v2/custom/community/dynamic/like")
    Observable<HttpResult> likeDynamic(@Body RequestBody body);

    //取消点赞动态
    @POST("api/v2/custom/community/dynamic/unlike")
    Observable<HttpResult> unLikeDynamic(@Body RequestBody body);

    //评论动态
    @POST("api/v2/custom/community/dynamic/comment/add")
    Observable<HttpResult> commentDynamic(@Body RequestBody body);

    //回复动态评论
    @POST("api/v2/custom/community/dynamic/reply/add")
    Observable<HttpResult> replyDynamicComment(@Body RequestBody body);

    //动态评论列表
    @POST("api/v2/custom/community/dynamic/commentList")
    Observable<HttpResult<CommentDynamicListBean>> commentDynamicList(@Body RequestBody body);

    //创建动态
    @POST("api/v2/custom/community/dynamic/create")
    Observable<HttpResult> createDynamic(@Body RequestBody body);

    //关注
    @POST("api/v2/custom/community/dynamic/addFollow")
    Observable<HttpResult> addFollow(@Body RequestBody body);

    //取消关注
    @POST("api/v2/custom/community/dynamic/cancelFollow")
    Observable<HttpResult> cancelFollow(@Body RequestBody body);

    //屏蔽用户
    @POST("api/v2/custom/community/dynamic/shieldUser")
    Observable<HttpResult> shieldDynamic(@Body RequestBody body);

    //取消屏蔽用户
    @POST("api/v2/custom/community/dynamic/cancelShieldUser")
    Observable<HttpResult> cancelShieldUser(@Body RequestBody body);

    //屏蔽列表
    @POST("api/v2/custom/community/dynamic/shieldUserList")
    Observable<HttpResult<ShieldBean>> getShieldUsers(@Body RequestBody body);

    //粉丝列表
    @POST("api/v2/custom/community/dynamic/fansUserList")
    Observable<HttpResult<UserListBean>> getFansUserList(@Body RequestBody body);

    //用户动态信息
    @POST("api/v2/custom/community/dynamic/userInfo")
    Observable<HttpResult<UserInfoBean>> getUserInfo(@Body RequestBody body);

    //用户动态列表
    @POST("api/v2/custom/community/dynamic/userDynamicList")
    Observable<HttpResult<DynamicsBean>> getUserDynamicList(@Body RequestBody body);

    //动态举报
    @POST("api/v2/custom/community/dynamic/report")
    Observable<HttpResult> reportDynamic(@Body RequestBody body);

    //话题举报
    @POST("api/v2/custom/community/topic/report")
    Observable<HttpResult> reportTopic(@Body RequestBody body);

    //话题讨论举报
    @POST("api/v2/custom/community/topic/discuss/report")
    Observable<HttpResult> reportTopicDiscuss(@Body RequestBody body);

    //回复话题讨论评论
    @POST("api/v2/custom/community/topic/discuss/comment/reply")
    Observable<HttpResult> replayTopicDiscussComment(@Body RequestBody body);

    //话题讨论回复
    @POST("api/v2/custom/community/topic/discuss/comment/add")
    Observable<HttpResult> replyTopicDiscuss(@Body RequestBody body);

    //宠物商城分页列表
    @POST("api/v2/custom/petShop/goods/page")
    Observable<HttpResult<PetShopGoodsListBean>> getPetShopGoodsList(@Body RequestBody body);

    //宠物商城详情
    @POST("api/v2/custom/petShop/goods/details")
    Observable<HttpResult<PetShopGoodsDetailBean>> getPetShopGoodsDetail(@Body RequestBody body);

    //用户根据token获取IMToken
    @POST("api/v1/user/rCloud/token")
    Observable<HttpResult<RCloudTokenBean>> getRCloudToken();

    //通过ID获取用户信息(IM)
    @POST("api/v1/user/basicInfo/list")
    Observable<HttpResult<List<IMUserBean>>> getIMUserBeans(@Body RequestBody body);

    //获取预约人数
    @POST("api/v2/custom/hospital/reservation/personNum")
    Observable<HttpResult<AppointmentPersonNumBean>> getAppointmentPersonNum(@Body RequestBody body);

    //获取预约详情
    @POST("api/v2/custom/hospital/reservation/detail")
    Observable<HttpResult<AppointmentDetailBean>> getAppointmentDetail(@Body RequestBody body);

    //取消预约
    @POST("api/v2/custom/hospital/reservation/cancel")
    Observable<HttpResult> cancelAppointment(@Body RequestBody body);

    //我的预约列表
    @POST("api/v2/custom/hospital/reservation/page")
    Observable<HttpResult<MyAppointmentBean>> getMyAppointment(@Body RequestBody body);

    //获取临近医院
    @POST("api/v2/custom/hospital/reservation/shop/page")
    Observable<HttpResult<HospitalBean>> getHospitalShop(@Body RequestBody body);

    //获取医院详情
    @POST("api/v2/custom/hospital/reservation/shop/detail")
    Observable<HttpResult<HospitalDetailBean>> getHospitalDetail(@Body RequestBody body);

    //获取宠物详情
    @POST("api/v2/custom/user/pet/info/get")
    Observable<HttpResult<PetDetailBean>> getPetDetail(@Body RequestBody body);

    //获取设备位置和轨迹
    @POST("/api/v2/custom/device/trackAndPosition")
    Observable<HttpResult<LocationBean>> getDeviceLocation(@Body RequestBody body);

    //获取设备列表
    @POST("/api/v2/custom/device/list")
    Observable<HttpResult<List<UserDeviceBean>>> getUserDevice();


    //获取设备详情
    @POST("api/v2/custom/device/detail")
    Observable<HttpResult<UserDeviceBean>> getDeviceDetail(@Body RequestBody body);

    //获取宠物轨迹
    @POST("/api/v2/custom/device/position/list")
    Observable<HttpResult<List<LocationBean>>> getPetTravel(@Body RequestBody body);

    //宠物交易推送
    @POST("api/v2/custom/petTrade/push")
    Observable<HttpResult<PetTradeBean>> getPetTrade();

    //获取宠物交易列表
    @POST("api/v2/custom/petTrade/list")
    Observable<HttpResult<PetTradeListBean>> getPetTradeList(@Body RequestBody body);

    //获取宠物交易详情
    @POST("api/v2/custom/petTrade/info")
    Observable<HttpResult<PetTradeDetailBean>> getPetTradeDetail(@Body RequestBody body);

    //获取门店宠物交易列表
    @POST("api/v2/custom/petTrade/shopPetTradeList")
    Observable<HttpResult<PetTradeShopTradeListBean>> getPetTradeShopTradeList(@Body RequestBody body);

    //新增设备并绑定
    @POST("/api/v2/custom/device/add")
    Observable<HttpResult> addDevice(@Body RequestBody body);

    //解绑
    @POST("/api/v2/custom/device/remove")
    Observable<HttpResult<String>> unbindDevice(@Body RequestBody body);

    //更新设备
    @POST("api/v2/custom/device/update")
    Observable<HttpResult> updateDevice(@Body RequestBody body);

    //更新默认宠物
    @POST("api/v1/user/defaultPet/set")
    Observable<HttpResult> setDefaultPet(@Body RequestBody body);

    //新增宠物
    @POST("api/v2/custom/user/pet/create")
    Observable<HttpResult> petAdd(@Body RequestBody body);

    //更新宠物信息
    @POST("api/v2/custom/user/pet/update")
    Observable<HttpResult> petUpdate(@Body RequestBody body);

    //删除宠物
    @POST("api/v2/custom/user/pet/delete")
    Observable<HttpResult> petDelete(@Body RequestBody body);

    //解绑微信用户
    @POST("api/v1/user/unbindWxUser")
    Observable<HttpResult> unBindWxUser();

    //消息列表
    @POST("api/v2/custom/community/news/list")
    Observable<HttpResult<NewsBean>> getNews(@Body RequestBody body);

    //消息已读
    @POST("api/v2/custom/community/news/read")
    Observable<HttpResult> newsRead(@Body RequestBody body);

    //首页推荐喜欢
    @POST("api/v1/information/show/like")
    Observable<HttpResult> likeBusinessShow(@Body RequestBody body);

    //首页推荐不喜欢
    @POST("api/v1/information/show/dislike")
    Observable<HttpResult> unLikeBusinessShow(@Body RequestBody body);

    //应用版本
    @POST("api/v1/app/common/lastVersion")
    Observable<HttpResult<VersionBean>> lastVersion(@Body RequestBody body);

    //获取欢迎页图片
    @POST("api/v1/customer/welcome/get")
    Observable<HttpResult<WelComeBean>> getWelcomePicture();

}
