/*
 * Declares the app's server calls for Retrofit. Each method's path is joined to the base URL. GET
 * methods put their arguments in the query string, and @FormUrlEncoded POSTs send them as form
 * fields. Every method returns a Call that is sent only when it is executed or enqueued, and its
 * JSON answer is wrapped in BaseEntity or BaseSuccessEntity.
 */
package unnamed;

import com.telrarel.cash.entity.AddBrowseEntity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.BaseSuccessEntity;
import com.telrarel.cash.entity.FeedbackInfoEntity;
import com.telrarel.cash.entity.ProductDetailEntity;
import com.telrarel.cash.entity.SellEmptyEntity;
import com.telrarel.cash.entity.SyLoginEntity;
import com.telrarel.cash.entity.SystemMsgEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server calls, one method a call.
 */
public interface ApiService {

    /**
     * Both values go as integer form fields of one POST.
     */
    @FormUrlEncoded
    @POST("agree/status")
    Call<BaseEntity<String>> updateAgreeStatus(@Field("channel_code") int channelCode, @Field("status") int status);

    @GET("system/message")
    Call<BaseSuccessEntity<SystemMsgEntity>> getSystemMsg(@Query("id") String id, @Query("app_type") String appType,
                                                          @Query("app_system_type") String systemType);

    /**
     * pageNumber and pageSize select one page of the list; together with member, product type and
     * channel they become query parameters of a single GET.
     */
    @GET("product/list")
    Call<BaseEntity<SellEmptyEntity>> getProductList(@Query("member_id") String memberId, @Query("product_type") int productType,
                                                     @Query("channel_code") int channelCode, @Query("pageNumber") int pageNumber,
                                                     @Query("pageSize") int pageSize);

    /** The data-authentication switch: "1" when it is needed. */
    @GET("config/value")
    Call<BaseEntity<String>> getConfigSwitch(@Query("app_type") String appType, @Query("app_system_type") String systemType,
                                             @Query("channel_code") int channelCode, @Query("config_id") int configId);

    @FormUrlEncoded
    @POST("product/click")
    Call<BaseEntity<Object>> reportProductClick(@Field("member_id") String memberId, @Field("product_id") int productId,
                                                @Field("type") int type);

    @GET("product/detail")
    Call<BaseSuccessEntity<ProductDetailEntity>> getProductDetail(@Query("id") int productId);

    @FormUrlEncoded
    @POST("browse/add")
    Call<BaseEntity<AddBrowseEntity>> addBrowse(@Field("member_id") String memberId, @Field("phone") String phone,
                                                @Field("product_id") int productId, @Field("type") int type,
                                                @Field("channel_code") int channelCode, @Field("product_type") int productType,
                                                @Field("status") int status, @Field("is_detail_page") int isDetailPage);

    /** Marks the browse record as opened. */
    @FormUrlEncoded
    @POST("browse/open")
    Call<BaseEntity<String>> recordBrowse(@Field("id") Integer browseId);

    /**
     * Returns the member's whole feedback list in one answer, with no paging parameters.
     */
    @GET("feedback/list")
    Call<BaseEntity<List<FeedbackInfoEntity>>> getFeedbackList(@Query("member_id") String memberId);

    /**
     * TalkActivity sends this with the trimmed text and treats code 1 as accepted.
     */
    @FormUrlEncoded
    @POST("feedback/add")
    Call<BaseEntity<Object>> addFeedback(@Field("member_id") String memberId, @Field("content") String content);

    /**
     * UserLoginActivity sends the 11-digit phone here and starts its countdown on code 1.
     */
    @FormUrlEncoded
    @POST("login/code")
    Call<BaseEntity<String>> sendCode(@Field("phone") String phone);

    /**
     * On code 1, UserLoginActivity saves the data's id and cell_phone as memberId and cellPhone.
     */
    @FormUrlEncoded
    @POST("login")
    Call<BaseEntity<SyLoginEntity>> login(@Field("phone") String phone, @Field("code") String code);
}
