/*
 * Declares, as a Retrofit interface, the client side of a health-benefits REST API covering
 * accounts and login, multi-factor checks, member content and messages, claims and
 * predeterminations, providers, EFT details, claimants and push-notification registration tokens.
 * Each method only builds a Call, and nothing is sent until the caller runs execute() or
 * enqueue(). A Call runs once, so a retry needs clone(). Every method sends the same fixed JSON
 * Content-Type plus version, device-model, OS-version and browser-version headers. All but
 * getCarrierRegistrationInstruction also send applicationName as a header. Paths have no leading
 * slash, so they resolve under the base URL's path, which must end in "/".
 */
package app.network;

import app.json.CsvList;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AccountCreationSuccess;
import com.dalrirex.health.api.swagger.models.AccountUpdateRequest;
import com.dalrirex.health.api.swagger.models.AccountUpdateSuccess;
import com.dalrirex.health.api.swagger.models.AccountUpdateUsernameRequest;
import com.dalrirex.health.api.swagger.models.AddRegistrationTokenRequest;
import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.AppContent;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSearchResult;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.Card;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.CarrierRegistrationInstruction;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.RalneRoResponse;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.CreateFromTemporaryRequest;
import com.dalrirex.health.api.swagger.models.DocumentRequest;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftDocumentRequest;
import com.dalrirex.health.api.swagger.models.EftDocumentResponse;
import com.dalrirex.health.api.swagger.models.EftRequest;
import com.dalrirex.health.api.swagger.models.FavouriteBenefits;
import com.dalrirex.health.api.swagger.models.FeedbackTokenResponse;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;
import com.dalrirex.health.api.swagger.models.Hcsa;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.InlineResponse2011;
import com.dalrirex.health.api.swagger.models.InlineResponse2012;
import com.dalrirex.health.api.swagger.models.LoginRequest;
import com.dalrirex.health.api.swagger.models.MemberPreference;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.MfaEmailSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeResponse;
import com.dalrirex.health.api.swagger.models.MfaSetupRequest;
import com.dalrirex.health.api.swagger.models.MfaSetupResponse;
import com.dalrirex.health.api.swagger.models.MfaVerifyPushRequest;
import com.dalrirex.health.api.swagger.models.MfaVerifyPushResponse;
import com.dalrirex.health.api.swagger.models.MfaVerifyRequest;
import com.dalrirex.health.api.swagger.models.MissingClaimInformationUploadRequest;
import com.dalrirex.health.api.swagger.models.MissingClaimInformationUploadResponse;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.PredeterminationList;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.ProviderRequest;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;
import com.dalrirex.health.api.swagger.models.RefreshFcmTokenRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenSuccess;
import com.dalrirex.health.api.swagger.models.RegistrationTokenSuccessResponse;
import com.dalrirex.health.api.swagger.models.ResendSecurityCodeRequest;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;
import com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenLastAccessTimeRequest;
import com.dalrirex.health.api.swagger.models.UpdateRegistrationTokenRequest;
import com.dalrirex.health.api.swagger.models.UpdateUsernameResponse;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityList;
import com.dalrirex.health.api.swagger.models.WhitelabelConfiguration;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit definition of the health benefits REST API.
 */
public interface ApiService {

    @Headers({"Content-Type:application/json",})
    @GET("account/emailIsInUse")
    Call<Boolean> isEmailInUse(@Query("groupNumber") String groupNumber, @Query("certificateNumber") String certificateNumber,
                     @Query("email") String email, @Header("applicationVersion") String applicationVersion,
                     @Header("mobileDeviceModel") String mobileDeviceModel,
                     @Header("mobileOsVersion") String mobileOsVersion,
                     @Header("browserVersion") String browserVersion,
                     @Header("applicationName") String applicationName);

    @Headers({"Content-Type:application/json",})
    @POST("account")
    Call<AccountCreationSuccess> createAccount(@Body AccountCreationRequest account, @Header("applicationVersion") String applicationVersion,
                                               @Header("mobileDeviceModel") String mobileDeviceModel,
                                               @Header("mobileOsVersion") String mobileOsVersion,
                                               @Header("browserVersion") String browserVersion,
                                               @Header("applicationName") String applicationName);

    /**
     * POST account/update with an AccountUpdateRequest body; the reply parses into
     * AccountUpdateSuccess, the same type createAccountFromTemporary returns, so one handler can
     * read either result.
     */
    @Headers({"Content-Type:application/json",})
    @POST("account/update")
    Call<AccountUpdateSuccess> updateAccount(@Body AccountUpdateRequest accountUpdate, @Header("applicationVersion") String applicationVersion,
                             @Header("mobileDeviceModel") String mobileDeviceModel,
                             @Header("mobileOsVersion") String mobileOsVersion,
                             @Header("browserVersion") String browserVersion,
                             @Header("applicationName") String applicationName);

    /**
     * POST account/updateUsername. A non-2xx reply does not throw: Retrofit hands back a Response
     * whose body() is null and whose errorBody() holds the server payload, so callers must check
     * isSuccessful() before reading UpdateUsernameResponse; this applies to every method here.
     */
    @Headers({"Content-Type:application/json",})
    @POST("account/updateUsername")
    Call<UpdateUsernameResponse> updateUsername(
            @Body AccountUpdateUsernameRequest accountUpdateUsernameRequest, @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    /**
     * POST login with a LoginRequest body; it returns AuthenticationSuccess, the same type as
     * loginWithRefreshToken, so both sign-in paths yield one result shape.
     */
    @Headers({"Content-Type:application/json",})
    @POST("login")
    Call<AuthenticationSuccess> login(@Body LoginRequest loginRequest, @Header("applicationVersion") String applicationVersion,
                                      @Header("mobileDeviceModel") String mobileDeviceModel,
                                      @Header("mobileOsVersion") String mobileOsVersion,
                                      @Header("browserVersion") String browserVersion,
                                      @Header("applicationName") String applicationName);

    /**
     * POST refreshTokenLogin; it takes a RefreshTokenRequest and returns AuthenticationSuccess,
     * whereas verifyMfa returns RefreshTokenSuccess, so the two token-bearing replies are
     * different types and can't be swapped.
     */
    @Headers({"Content-Type:application/json",})
    @POST("refreshTokenLogin")
    Call<AuthenticationSuccess> loginWithRefreshToken(@Body RefreshTokenRequest refreshTokenRequest,
                                                           @Header("applicationVersion") String applicationVersion,
                                                           @Header("mobileDeviceModel") String mobileDeviceModel,
                                                           @Header("mobileOsVersion") String mobileOsVersion,
                                                           @Header("browserVersion") String browserVersion,
                                                           @Header("applicationName") String applicationName);

    /**
     * POST mfa/setup with an MfaSetupRequest body, returning MfaSetupResponse; the five header
     * arguments follow the body in the same order as most methods here.
     */
    @Headers({"Content-Type:application/json",})
    @POST("mfa/setup")
    Call<MfaSetupResponse> setupMfa(@Body MfaSetupRequest mfaSetupRequest,
                                    @Header("applicationVersion") String applicationVersion,
                                    @Header("mobileDeviceModel") String mobileDeviceModel,
                                    @Header("mobileOsVersion") String mobileOsVersion,
                                    @Header("browserVersion") String browserVersion,
                                    @Header("applicationName") String applicationName);

    /**
     * POST mfa/verify; a successful verification parses into RefreshTokenSuccess rather than
     * AuthenticationSuccess, so callers read a different model here than after login.
     */
    @Headers({"Content-Type:application/json",})
    @POST("mfa/verify")
    Call<RefreshTokenSuccess> verifyMfa(@Body MfaVerifyRequest mfaVerifyRequest, @Header("applicationVersion") String applicationVersion,
                                @Header("mobileDeviceModel") String mobileDeviceModel,
                                @Header("mobileOsVersion") String mobileOsVersion,
                                @Header("browserVersion") String browserVersion,
                                @Header("applicationName") String applicationName);

    /**
     * POST mfa/verifyPush with an MfaVerifyPushRequest, returning MfaVerifyPushResponse, which is
     * separate from the RefreshTokenSuccess that the code-based verifyMfa returns.
     */
    @Headers({"Content-Type:application/json",})
    @POST("mfa/verifyPush")
    Call<MfaVerifyPushResponse> verifyMfaPush(@Body MfaVerifyPushRequest mfaVerifyPushRequest, @Header("applicationVersion") String applicationVersion,
                                              @Header("mobileDeviceModel") String mobileDeviceModel,
                                              @Header("mobileOsVersion") String mobileOsVersion,
                                              @Header("browserVersion") String browserVersion,
                                              @Header("applicationName") String applicationName);

    /**
     * POST mfa/sendPushNotification; unlike sendMfaEmailSecurityCode it returns a typed
     * MfaPushSecurityCodeResponse, so the push path gets a body back while the email path does
     * not.
     */
    @Headers({"Content-Type:application/json",})
    @POST("mfa/sendPushNotification")
    Call<MfaPushSecurityCodeResponse> sendMfaPushNotification(@Body MfaPushSecurityCodeRequest mfaPushSecurityCodeRequest,
                                                              @Header("applicationVersion") String applicationVersion,
                                                              @Header("mobileDeviceModel") String mobileDeviceModel,
                                                              @Header("mobileOsVersion") String mobileOsVersion,
                                                              @Header("browserVersion") String browserVersion,
                                                              @Header("applicationName") String applicationName);

    /**
     * POST mfa/emailSecurityCode. Call<Void> makes Retrofit discard any response body, so the
     * outcome can only be read from the status code via isSuccessful() or code().
     */
    @Headers({"Content-Type:application/json",})
    @POST("mfa/emailSecurityCode")
    Call<Void> sendMfaEmailSecurityCode(@Body MfaEmailSecurityCodeRequest mfaEmailSecurityCodeRequest,
                                                @Header("applicationVersion") String applicationVersion,
                                                @Header("mobileDeviceModel") String mobileDeviceModel,
                                                @Header("mobileOsVersion") String mobileOsVersion,
                                                @Header("browserVersion") String browserVersion,
                                                @Header("applicationName") String applicationName);

    /**
     * POST passwordReset with a PasswordResetRequest; the Void result means success is known only
     * from the HTTP status.
     */
    @Headers({"Content-Type:application/json",})
    @POST("passwordReset")
    Call<Void> resetPassword(@Body PasswordResetRequest resetRequest, @Header("applicationVersion") String applicationVersion,
                             @Header("mobileDeviceModel") String mobileDeviceModel,
                             @Header("mobileOsVersion") String mobileOsVersion,
                             @Header("browserVersion") String browserVersion,
                             @Header("applicationName") String applicationName);

    /**
     * POST account/resendSecurityCode; as with the other Void calls, any body the server sends is
     * discarded and only the status reports the outcome.
     */
    @Headers({"Content-Type:application/json",})
    @POST("account/resendSecurityCode")
    Call<Void> resendSecurityCode(
            @Body ResendSecurityCodeRequest resendSecurityCodeRequest, @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    @Headers({"Content-Type:application/json",})
    @POST("account/dismissRalneRoMessage")
    Call<Void> dismissRalneRoMessage(@Header("applicationVersion") String applicationVersion,
                                             @Header("mobileDeviceModel") String mobileDeviceModel,
                                             @Header("mobileOsVersion") String mobileOsVersion,
                                             @Header("browserVersion") String browserVersion,
                                             @Header("applicationName") String applicationName);

    /**
     * GET account/googleWalletSetting, with only the five standard headers and no query, returning
     * GoogleWalletSetting.
     */
    @Headers({"Content-Type:application/json",})
    @GET("account/googleWalletSetting")
    Call<GoogleWalletSetting> getGoogleWalletSetting(@Header("applicationVersion") String applicationVersion,
                                                     @Header("mobileDeviceModel") String mobileDeviceModel,
                                                     @Header("mobileOsVersion") String mobileOsVersion,
                                                     @Header("browserVersion") String browserVersion,
                                                     @Header("applicationName") String applicationName);

    /**
     * POST account/preferences with a MemberPreference body; the Void result reports success
     * through the status code alone.
     */
    @Headers({"Content-Type:application/json",})
    @POST("account/preferences")
    Call<Void> saveMemberPreference(@Body MemberPreference memberPreference,
                                    @Header("applicationVersion") String applicationVersion,
                                    @Header("mobileDeviceModel") String mobileDeviceModel,
                                    @Header("mobileOsVersion") String mobileOsVersion,
                                    @Header("browserVersion") String browserVersion,
                                    @Header("applicationName") String applicationName);

    /**
     * GET announcements; the converter must read the reply as a JSON array to build the
     * List<Announcement>.
     */
    @Headers({"Content-Type:application/json",})
    @GET("announcements")
    Call<List<Announcement>> getAnnouncements(@Header("applicationVersion") String applicationVersion,
                                              @Header("mobileDeviceModel") String mobileDeviceModel,
                                              @Header("mobileOsVersion") String mobileOsVersion,
                                              @Header("browserVersion") String browserVersion,
                                              @Header("applicationName") String applicationName);

    /**
     * PUT announcements sends one Announcement body to the same path getAnnouncements reads, so
     * only the HTTP method tells the two requests apart.
     */
    @Headers({"Content-Type:application/json",})
    @PUT("announcements")
    Call<Void> updateAnnouncement(@Body Announcement announcement,
                                          @Header("applicationVersion") String applicationVersion,
                                          @Header("mobileDeviceModel") String mobileDeviceModel,
                                          @Header("mobileOsVersion") String mobileOsVersion,
                                          @Header("browserVersion") String browserVersion,
                                          @Header("applicationName") String applicationName);

    /**
     * GET favourites/selectable with no query, returning SelectableFavouriteBenefits; compare
     * getFavourites, which can narrow by claimant.
     */
    @Headers({"Content-Type:application/json",})
    @GET("favourites/selectable")
    Call<SelectableFavouriteBenefits> getSelectableFavourites(@Header("applicationVersion") String applicationVersion,
                                                              @Header("mobileDeviceModel") String mobileDeviceModel,
                                                              @Header("mobileOsVersion") String mobileOsVersion,
                                                              @Header("browserVersion") String browserVersion,
                                                              @Header("applicationName") String applicationName);

    /**
     * GET favourites. A null claimantId drops the query, leaving plain favourites; claimantId "7"
     * gives favourites?claimantId=7.
     */
    @Headers({"Content-Type:application/json",})
    @GET("favourites")
    Call<FavouriteBenefits> getFavourites(@Query("claimantId") String claimantId,
                                          @Header("applicationVersion") String applicationVersion,
                                          @Header("mobileDeviceModel") String mobileDeviceModel,
                                          @Header("mobileOsVersion") String mobileOsVersion,
                                          @Header("browserVersion") String browserVersion,
                                          @Header("applicationName") String applicationName);

    /**
     * GET hcsa, with only the standard headers and no parameters, returning the Hcsa model.
     */
    @Headers({"Content-Type:application/json",})
    @GET("hcsa")
    Call<Hcsa> getHcsa(@Header("applicationVersion") String applicationVersion,
                       @Header("mobileDeviceModel") String mobileDeviceModel,
                       @Header("mobileOsVersion") String mobileOsVersion,
                       @Header("browserVersion") String browserVersion,
                       @Header("applicationName") String applicationName);

    /**
     * GET hcsa/statement. The body reaches the caller as a String only if the Retrofit instance
     * has a converter that produces String; the fixed JSON Content-Type describes the request and
     * says nothing about the reply.
     */
    @Headers({"Content-Type:application/json",})
    @GET("hcsa/statement")
    Call<String> getHcsaStatement(@Header("applicationVersion") String applicationVersion,
                                  @Header("mobileDeviceModel") String mobileDeviceModel,
                                  @Header("mobileOsVersion") String mobileOsVersion,
                                  @Header("browserVersion") String browserVersion,
                                  @Header("applicationName") String applicationName);

    /**
     * POST favourites. The SelectedFavouritesRequest body is the last argument, after the headers,
     * unlike most methods. Retrofit binds by annotation, so callers passing positional arguments
     * must keep this order.
     */
    @Headers({"Content-Type:application/json",})
    @POST("favourites")
    Call<Void> saveFavourites(@Header("applicationVersion") String applicationVersion,
                              @Header("mobileDeviceModel") String mobileDeviceModel,
                              @Header("mobileOsVersion") String mobileOsVersion,
                              @Header("browserVersion") String browserVersion,
                              @Header("applicationName") String applicationName,
                              @Body SelectedFavouritesRequest selectedFavouritesRequest);

    /**
     * GET appContents. The Java contentType goes out as query "type", so contentType 2 gives
     * appContents?type=2, and null gives plain appContents.
     */
    @Headers({"Content-Type:application/json",})
    @GET("appContents")
    Call<List<AppContent>> getAppContents(@Query("type") Integer contentType,
                                          @Header("applicationVersion") String applicationVersion,
                                          @Header("mobileDeviceModel") String mobileDeviceModel,
                                          @Header("mobileOsVersion") String mobileOsVersion,
                                          @Header("browserVersion") String browserVersion,
                                          @Header("applicationName") String applicationName);

    /**
     * GET carrierContact, with no parameters beyond the standard headers, returning
     * CarrierContact.
     */
    @Headers({"Content-Type:application/json",})
    @GET("carrierContact")
    Call<CarrierContact> getCarrierContact(@Header("applicationVersion") String applicationVersion,
                                           @Header("mobileDeviceModel") String mobileDeviceModel,
                                           @Header("mobileOsVersion") String mobileOsVersion,
                                           @Header("browserVersion") String browserVersion,
                                           @Header("applicationName") String applicationName);

    /**
     * GET whitelabel. The application name is sent twice, once as the applicationName header and
     * once as the "appName" query, followed by "host". Host "h" and name "a" give
     * whitelabel?host=h&appName=a, and either query vanishes when null.
     */
    @Headers({"Content-Type:application/json",})
    @GET("whitelabel")
    Call<WhitelabelConfiguration> getWhitelabelConfiguration(@Header("applicationVersion") String applicationVersion,
                                                             @Header("mobileDeviceModel") String mobileDeviceModel,
                                                             @Header("mobileOsVersion") String mobileOsVersion,
                                                             @Header("browserVersion") String browserVersion,
                                                             @Header("applicationName") String applicationName,
                                                             @Query("host") String host, @Query("appName") String applicationNameQueryParam);

    /**
     * GET carrierRegistrationInstruction is the only method with no applicationName header. The
     * name goes instead as a query named "applicationName", not "appName" as in
     * getWhitelabelConfiguration. Queries follow declaration order, so language 1, host "h" and
     * name "a" give carrierRegistrationInstruction?language=1&host=h&applicationName=a.
     */
    @Headers({"Content-Type:application/json",})
    @GET("carrierRegistrationInstruction")
    Call<CarrierRegistrationInstruction> getCarrierRegistrationInstruction(
            @Query("language") Integer language,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Query("host") String host, @Query("applicationName") String applicationNameQueryParam);

    /**
     * GET feedback/token. Language 1 gives feedback/token?language=1, and a null language sends
     * the bare path.
     */
    @Headers({"Content-Type:application/json",})
    @GET("feedback/token")
    Call<FeedbackTokenResponse> getFeedbackToken(@Query("language") Integer language,
                                                 @Header("applicationVersion") String applicationVersion,
                                                 @Header("mobileDeviceModel") String mobileDeviceModel,
                                                 @Header("mobileOsVersion") String mobileOsVersion,
                                                 @Header("browserVersion") String browserVersion,
                                                 @Header("applicationName") String applicationName);

    /**
     * GET messages; the converter must read a JSON array to build the List<Message>.
     */
    @Headers({"Content-Type:application/json",})
    @GET("messages")
    Call<List<Message>> getMessages(@Header("applicationVersion") String applicationVersion,
                                    @Header("mobileDeviceModel") String mobileDeviceModel,
                                    @Header("mobileOsVersion") String mobileOsVersion,
                                    @Header("browserVersion") String browserVersion,
                                    @Header("applicationName") String applicationName);

    /**
     * PUT messages with one Message body on the same path getMessages reads; only the HTTP method
     * differs.
     */
    @Headers({"Content-Type:application/json",})
    @PUT("messages")
    Call<Void> updateMessage(@Body Message message,
                                   @Header("applicationVersion") String applicationVersion,
                                   @Header("mobileDeviceModel") String mobileDeviceModel,
                                   @Header("mobileOsVersion") String mobileOsVersion,
                                   @Header("browserVersion") String browserVersion,
                                   @Header("applicationName") String applicationName);

    /**
     * GET cards, returning a list parsed from a JSON array; it takes no filter parameters.
     */
    @Headers({"Content-Type:application/json",})
    @GET("cards")
    Call<List<Card>> getCards(@Header("applicationVersion") String applicationVersion,
                              @Header("mobileDeviceModel") String mobileDeviceModel,
                              @Header("mobileOsVersion") String mobileOsVersion,
                              @Header("browserVersion") String browserVersion,
                              @Header("applicationName") String applicationName);

    /**
     * Submits a claim body. The response is a RalneRoResponse, not a ClaimItem.
     */
    @Headers({"Content-Type:application/json",})
    @POST("claims")
    Call<RalneRoResponse> submitClaim(@Body SubmissionRequest claimRequest,
                                              @Header("applicationVersion") String applicationVersion,
                                              @Header("mobileDeviceModel") String mobileDeviceModel,
                                              @Header("mobileOsVersion") String mobileOsVersion,
                                              @Header("browserVersion") String browserVersion,
                                              @Header("applicationName") String applicationName);

    /**
     * GET claims, the widest filter set here. Each non-null argument adds one query in declared
     * order. Null arguments are dropped. LocalDate and CsvList values become text through a
     * registered string converter, or else toString(), which for Joda LocalDate is ISO
     * year-month-day. Java names differ from query names: benefitId goes out as "paymentId". With
     * only sort 1 and maxNumResults 20 set, the URL is claims?sort=1&maxNumResults=20, and Boolean
     * filters appear as "true" or "false".
     */
    @Headers({"Content-Type:application/json",})
    @GET("claims")
    Call<ClaimList> getClaims(@Query("periodStartDate") LocalDate fromDate, @Query("periodEndDate") LocalDate toDate,
                              @Query("sort") Integer sort, @Header("applicationVersion") String applicationVersion,
                              @Header("mobileDeviceModel") String mobileDeviceModel,
                              @Header("mobileOsVersion") String mobileOsVersion,
                              @Header("browserVersion") String browserVersion,
                              @Header("applicationName") String applicationName,
                              @Query("claimantIds") CsvList claimantIds, @Query("benefitType") CsvList benefitType, @Query("claimId") Integer claimId,
                              @Query("paymentId") Integer benefitId, @Query("claimStatus") CsvList claimStatus, @Query("procedureCode") String procedureCode,
                              @Query("subcategoryId") Integer subcategoryId, @Query("usedHcsa") Boolean usedHcsa,
                              @Query("maxNumResults") Integer maxNumResults, @Query("includeWellness") Boolean includeWellness);

    @Headers({"Content-Type:application/json",})
    @GET("claims/{claimItemId}")
    Call<ClaimItem> getClaimItem(@Path("claimItemId") Integer claimItemId, @Header("applicationVersion") String applicationVersion,
                                 @Header("mobileDeviceModel") String mobileDeviceModel,
                                 @Header("mobileOsVersion") String mobileOsVersion,
                                 @Header("browserVersion") String browserVersion,
                                 @Header("applicationName") String applicationName);

    /**
     * POST documents with a DocumentRequest body; the reply type InlineResponse201 differs from
     * InlineResponse2011 returned by uploadSupportingDocument, so the two upload results are not
     * interchangeable.
     */
    @Headers({"Content-Type:application/json",})
    @POST("documents")
    Call<InlineResponse201> uploadDocument(@Body DocumentRequest documentRequest,
                                                  @Header("applicationVersion") String applicationVersion,
                                                  @Header("mobileDeviceModel") String mobileDeviceModel,
                                                  @Header("mobileOsVersion") String mobileOsVersion,
                                                  @Header("browserVersion") String browserVersion,
                                                  @Header("applicationName") String applicationName);

    /**
     * POST claims/missingInformation with a MissingClaimInformationUploadRequest, returning
     * MissingClaimInformationUploadResponse.
     */
    @Headers({"Content-Type:application/json",})
    @POST("claims/missingInformation")
    Call<MissingClaimInformationUploadResponse> uploadMissingClaimInformation(
            @Body MissingClaimInformationUploadRequest missingClaimInformationUpload,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    /**
     * GET claimants/{claimantId}/procedures. The claimant id is percent-encoded as one path
     * segment, so a "/" inside it becomes %2F and does not split the path. Query maps to
     * "searchString" and claimCategoryId to "benefitType". Id "7", query "crown", benefitType 3
     * and maxNumResults 10 give
     * claimants/7/procedures?searchString=crown&benefitType=3&maxNumResults=10.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants/{claimantId}/procedures")
    Call<List<BenefitProcedureItem>> searchProcedures(@Path("claimantId") String claimantId,
                                                      @Header("applicationVersion") String applicationVersion,
                                                      @Header("mobileDeviceModel") String mobileDeviceModel,
                                                      @Header("mobileOsVersion") String mobileOsVersion,
                                                      @Header("browserVersion") String browserVersion,
                                                      @Header("applicationName") String applicationName,
                                                      @Query("searchString") String query, @Query("benefitType") Integer claimCategoryId,
                                                      @Query("subcategoryId") Integer subcategoryId, @Query("tierOne") Boolean tierOne,
                                                      @Query("maxNumResults") Integer maxNumResults, @Query("forCommonServicesOnly") Boolean forCommonServicesOnly);

    /**
     * GET claimants/{claimantId}/procedures/recentlyViewed, optionally filtered by benefitType; it
     * shares its path and filter with deleteRecentlyViewedProcedures.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants/{claimantId}/procedures/recentlyViewed")
    Call<List<BenefitProcedureItem>> getRecentlyViewedProcedures(@Path("claimantId") String claimantId,
                                                                         @Query("benefitType") Integer claimCategoryId,
                                                                         @Header("applicationVersion") String applicationVersion,
                                                                         @Header("mobileDeviceModel") String mobileDeviceModel,
                                                                         @Header("mobileOsVersion") String mobileOsVersion,
                                                                         @Header("browserVersion") String browserVersion,
                                                                         @Header("applicationName") String applicationName);

    /**
     * DELETE on the same recentlyViewed path and benefitType filter the GET above uses. There is
     * no body, so the fixed Content-Type is sent as a plain header.
     */
    @Headers({"Content-Type:application/json",})
    @DELETE("claimants/{claimantId}/procedures/recentlyViewed")
    Call<Void> deleteRecentlyViewedProcedures(@Path("claimantId") String claimantId,
                                                    @Query("benefitType") Integer claimCategoryId,
                                                    @Header("applicationVersion") String applicationVersion,
                                                    @Header("mobileDeviceModel") String mobileDeviceModel,
                                                    @Header("mobileOsVersion") String mobileOsVersion,
                                                    @Header("browserVersion") String browserVersion,
                                                    @Header("applicationName") String applicationName);

    /**
     * GET claimants/{claimantId}/procedures/{procedureCode}; both segments are percent-encoded.
     * markAsRecent goes out as "addToRecentList": claimant "7", code "A1" and true give
     * claimants/7/procedures/A1?addToRecentList=true, and null omits the query.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants/{claimantId}/procedures/{procedureCode}")
    Call<BenefitProcedure> getBenefitProcedure(@Path("claimantId") String claimantId,
                                                     @Path("procedureCode") String procedureCode,
                                                     @Header("applicationVersion") String applicationVersion,
                                                     @Header("mobileDeviceModel") String mobileDeviceModel,
                                                     @Header("mobileOsVersion") String mobileOsVersion,
                                                     @Header("browserVersion") String browserVersion,
                                                     @Header("applicationName") String applicationName,
                                                     @Query("addToRecentList") Boolean markAsRecent);

    /**
     * POST providers with a ProviderRequest body, returning InlineResponse2012, a third generated
     * reply type distinct from the two document-upload ones.
     */
    @Headers({"Content-Type:application/json",})
    @POST("providers")
    Call<InlineResponse2012> createProvider(@Body ProviderRequest provider,
                                                   @Header("applicationVersion") String applicationVersion,
                                                   @Header("mobileDeviceModel") String mobileDeviceModel,
                                                   @Header("mobileOsVersion") String mobileOsVersion,
                                                   @Header("browserVersion") String browserVersion,
                                                   @Header("applicationName") String applicationName);

    /**
     * GET providers. After the five headers come ten optional filters whose query names differ
     * from their Java names: query→search, provinceId→province, countryId→country,
     * zipCode→postalCode, phone→phoneNumber and claimCategoryId→benefitType. Null filters are
     * dropped, so only providerId 9 gives providers?providerId=9.
     */
    @Headers({"Content-Type:application/json",})
    @GET("providers")
    Call<List<Provider>> searchProviders(@Header("applicationVersion") String applicationVersion,
                                         @Header("mobileDeviceModel") String mobileDeviceModel,
                                         @Header("mobileOsVersion") String mobileOsVersion,
                                         @Header("browserVersion") String browserVersion,
                                         @Header("applicationName") String applicationName,
                                         @Query("search") String query, @Query("providerId") Integer providerId, @Query("addressLine1") String addressLine1,
                                         @Query("addressLine2") String addressLine2, @Query("city") String city, @Query("province") Integer provinceId,
                                         @Query("country") Integer countryId, @Query("postalCode") String zipCode, @Query("phoneNumber") String phone,
                                         @Query("benefitType") Integer claimCategoryId);

    /**
     * GET providers/recent. Here benefitType is a String, while the other methods take an Integer.
     * "1", offset 20 and limit 10 give providers/recent?benefitType=1&offset=20&limit=10.
     */
    @Headers({"Content-Type:application/json",})
    @GET("providers/recent")
    Call<RecentProvidersResponse> getRecentProviders(@Header("applicationVersion") String applicationVersion,
                                                     @Header("mobileDeviceModel") String mobileDeviceModel,
                                                     @Header("mobileOsVersion") String mobileOsVersion,
                                                     @Header("browserVersion") String browserVersion,
                                                     @Header("applicationName") String applicationName,
                                                     @Query("benefitType") String benefitType, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * GET eft, returning the Eft model; createEft and updateEft send an EftRequest instead.
     */
    @Headers({"Content-Type:application/json",})
    @GET("eft")
    Call<Eft> getEft(@Header("applicationVersion") String applicationVersion,
                     @Header("mobileDeviceModel") String mobileDeviceModel,
                     @Header("mobileOsVersion") String mobileOsVersion,
                     @Header("browserVersion") String browserVersion,
                     @Header("applicationName") String applicationName);

    /**
     * POST eft creates with an EftRequest. updateEft sends the same body type to the same path
     * with PUT, so choosing POST or PUT is the only thing that separates the two.
     */
    @Headers({"Content-Type:application/json",})
    @POST("eft")
    Call<Void> createEft(@Body EftRequest eftRequest,
                               @Header("applicationVersion") String applicationVersion,
                               @Header("mobileDeviceModel") String mobileDeviceModel,
                               @Header("mobileOsVersion") String mobileOsVersion,
                               @Header("browserVersion") String browserVersion,
                               @Header("applicationName") String applicationName);

    /**
     * PUT eft with an EftRequest body; the Void result reports the update only through the status
     * code.
     */
    @Headers({"Content-Type:application/json",})
    @PUT("eft")
    Call<Void> updateEft(@Body EftRequest eftRequest,
                               @Header("applicationVersion") String applicationVersion,
                               @Header("mobileDeviceModel") String mobileDeviceModel,
                               @Header("mobileOsVersion") String mobileOsVersion,
                               @Header("browserVersion") String browserVersion,
                               @Header("applicationName") String applicationName);

    /**
     * POST eft/document with an EftDocumentRequest, returning EftDocumentResponse rather than
     * either of the generic document-upload reply types.
     */
    @Headers({"Content-Type:application/json",})
    @POST("eft/document")
    Call<EftDocumentResponse> uploadEftDocument(@Body EftDocumentRequest eftDocumentRequest,
                                                          @Header("applicationVersion") String applicationVersion,
                                                          @Header("mobileDeviceModel") String mobileDeviceModel,
                                                          @Header("mobileOsVersion") String mobileOsVersion,
                                                          @Header("browserVersion") String browserVersion,
                                                          @Header("applicationName") String applicationName);

    /**
     * GET claimants; the reply must be a JSON array to populate List<Claimant>.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants")
    Call<List<Claimant>> getClaimants(@Header("applicationVersion") String applicationVersion,
                                      @Header("mobileDeviceModel") String mobileDeviceModel,
                                      @Header("mobileOsVersion") String mobileOsVersion,
                                      @Header("browserVersion") String browserVersion,
                                      @Header("applicationName") String applicationName);

    /**
     * PUT claimants with the Claimant body last, after the headers, returning a Boolean parsed
     * from the reply.
     */
    @Headers({"Content-Type:application/json",})
    @PUT("claimants")
    Call<Boolean> updateClaimant(@Header("applicationVersion") String applicationVersion,
                                 @Header("mobileDeviceModel") String mobileDeviceModel,
                                 @Header("mobileOsVersion") String mobileOsVersion,
                                 @Header("browserVersion") String browserVersion,
                                 @Header("applicationName") String applicationName,
                                 @Body Claimant member);

    /**
     * GET predeterminations follows the same pattern as getClaims with fewer filters. categoryIds
     * goes out as "benefitType", and the CsvList filters are each turned into one query value.
     * Sort 2 and claimId 5 alone give predeterminations?sort=2&claimId=5.
     */
    @Headers({"Content-Type:application/json",})
    @GET("predeterminations")
    Call<PredeterminationList> getPredeterminations(@Query("periodStartDate") LocalDate fromDate,
                                                    @Query("periodEndDate") LocalDate toDate, @Query("sort") Integer sort,
                                                    @Header("applicationVersion") String applicationVersion,
                                                    @Header("mobileDeviceModel") String mobileDeviceModel,
                                                    @Header("mobileOsVersion") String mobileOsVersion,
                                                    @Header("browserVersion") String browserVersion,
                                                    @Header("applicationName") String applicationName,
                                                    @Query("claimantIds") CsvList claimantIds, @Query("benefitType") CsvList categoryIds,
                                                    @Query("claimId") Integer claimId, @Query("predeterminationStatus") CsvList predeterminationStatus);

    /**
     * GET predeterminations/{predeterminationItemId}; id 12 gives predeterminations/12.
     */
    @Headers({"Content-Type:application/json",})
    @GET("predeterminations/{predeterminationItemId}")
    Call<PredeterminationItem> getPredetermination(
            @Path("predeterminationItemId") Integer predeterminationItemId,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    /**
     * GET weeklyIndemnities filtered only by date range. With both dates null the request is plain
     * weeklyIndemnities. Dates use the same string conversion as in getClaims.
     */
    @Headers({"Content-Type:application/json",})
    @GET("weeklyIndemnities")
    Call<WeeklyIndemnityList> getWeeklyIndemnities(@Query("periodStartDate") LocalDate fromDate,
                                                   @Query("periodEndDate") LocalDate toDate,
                                                   @Header("applicationVersion") String applicationVersion,
                                                   @Header("mobileDeviceModel") String mobileDeviceModel,
                                                   @Header("mobileOsVersion") String mobileOsVersion,
                                                   @Header("browserVersion") String browserVersion,
                                                   @Header("applicationName") String applicationName);

    /**
     * GET weeklyIndemnities/{weeklyIndemnityId}; id 3 gives weeklyIndemnities/3.
     */
    @Headers({"Content-Type:application/json",})
    @GET("weeklyIndemnities/{weeklyIndemnityId}")
    Call<WeeklyIndemnityItem> getWeeklyIndemnity(@Path("weeklyIndemnityId") Integer weeklyIndemnityId,
                                                 @Header("applicationVersion") String applicationVersion,
                                                 @Header("mobileDeviceModel") String mobileDeviceModel,
                                                 @Header("mobileOsVersion") String mobileOsVersion,
                                                 @Header("browserVersion") String browserVersion,
                                                 @Header("applicationName") String applicationName);

    /**
     * PUT pushNotificationRegistrationTokens/reset with an UpdateRegistrationTokenRequest. Like
     * refreshFcmToken, updateRegistrationTokenLastAccessTime and addRegistrationToken, it returns
     * RegistrationTokenSuccessResponse.
     */
    @Headers({"Content-Type:application/json",})
    @PUT("pushNotificationRegistrationTokens/reset")
    Call<RegistrationTokenSuccessResponse> resetRegistrationTokens(@Body UpdateRegistrationTokenRequest updateRegistrationTokenRequest,
                                                                         @Header("applicationVersion") String applicationVersion,
                                                                         @Header("mobileDeviceModel") String mobileDeviceModel,
                                                                         @Header("mobileOsVersion") String mobileOsVersion,
                                                                         @Header("browserVersion") String browserVersion,
                                                                         @Header("applicationName") String applicationName);


    /**
     * POST pushNotificationRegistrationTokens/{registrationTokenId}/refreshFcmToken. The path
     * argument comes before the body, so id 5 gives
     * pushNotificationRegistrationTokens/5/refreshFcmToken with the RefreshFcmTokenRequest as the
     * body.
     */
    @Headers({"Content-Type:application/json",})
    @POST("pushNotificationRegistrationTokens/{registrationTokenId}/refreshFcmToken")
    Call<RegistrationTokenSuccessResponse> refreshFcmToken(
            @Path("registrationTokenId") Integer registrationTokenId, @Body RefreshFcmTokenRequest request,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);


    /**
     * GET claimants/{claimantId}/subcategories. benefitType comes last and is optional, so
     * claimant "7" with benefitType 1 gives claimants/7/subcategories?benefitType=1.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants/{claimantId}/subcategories")
    Call<List<BenefitSubcategoryItem>> getBenefitSubcategories(
            @Path("claimantId") String claimantId,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName,
            @Query("benefitType") Integer benefitType);

    /**
     * GET claimants/{claimantId}/subcategories/{subcategoryId}. Both path values are required, and
     * a null in either makes Retrofit throw before sending.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants/{claimantId}/subcategories/{subcategoryId}")
    Call<BenefitSubcategory> getBenefitSubcategory(
            @Path("claimantId") String claimantId, @Path("subcategoryId") Integer subcategoryId,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    /**
     * POST account/createFromTemporary with a CreateFromTemporaryRequest body; it returns
     * AccountUpdateSuccess, the same type as updateAccount, not the AccountCreationSuccess
     * returned by createAccount.
     */
    @Headers({"Content-Type:application/json",})
    @POST("account/createFromTemporary")
    Call<AccountUpdateSuccess> createAccountFromTemporary(@Body CreateFromTemporaryRequest request, @Header("applicationVersion") String applicationVersion,
                               @Header("mobileDeviceModel") String mobileDeviceModel,
                               @Header("mobileOsVersion") String mobileOsVersion,
                               @Header("browserVersion") String browserVersion,
                               @Header("applicationName") String applicationName);

    /**
     * POST pushNotificationRegistrationTokens/{registrationTokenId}/updateLastAccessTime. The
     * token id sits in the path and the request model in the body; id 5 gives
     * pushNotificationRegistrationTokens/5/updateLastAccessTime.
     */
    @Headers({"Content-Type:application/json",})
    @POST("pushNotificationRegistrationTokens/{registrationTokenId}/updateLastAccessTime")
    Call<RegistrationTokenSuccessResponse> updateRegistrationTokenLastAccessTime(
            @Path("registrationTokenId") Integer registrationTokenId,
            @Body UpdateRegistrationTokenLastAccessTimeRequest updateRegistrationTokenLastAccessTimeRequest,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    /**
     * GET claimants/{claimantId}/benefits. Query goes out as "searchString", the same query name
     * searchProcedures uses. Claimant "7", "x" and benefitType 2 give
     * claimants/7/benefits?searchString=x&benefitType=2.
     */
    @Headers({"Content-Type:application/json",})
    @GET("claimants/{claimantId}/benefits")
    Call<BenefitSearchResult> searchBenefits(
            @Path("claimantId") String claimantId, @Query("searchString") String query,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName,
            @Query("benefitType") Integer benefitType);

    /**
     * DELETE pushNotificationRegistrationTokens/{registrationTokenId}. Unlike the other token
     * calls it returns Void, so only the status shows whether the token was removed.
     */
    @Headers({"Content-Type:application/json",})
    @DELETE("pushNotificationRegistrationTokens/{registrationTokenId}")
    Call<Void> deleteRegistrationToken(
            @Path("registrationTokenId") Integer registrationTokenId,
            @Header("applicationVersion") String applicationVersion,
            @Header("mobileDeviceModel") String mobileDeviceModel,
            @Header("mobileOsVersion") String mobileOsVersion,
            @Header("browserVersion") String browserVersion,
            @Header("applicationName") String applicationName);

    /**
     * POST pushNotificationRegistrationTokens with an AddRegistrationTokenRequest body. The reply,
     * RegistrationTokenSuccessResponse, is the same type the reset, refresh and last-access calls
     * return.
     */
    @Headers({"Content-Type:application/json",})
    @POST("pushNotificationRegistrationTokens")
    Call<RegistrationTokenSuccessResponse> addRegistrationToken(@Body AddRegistrationTokenRequest addRegistrationTokenRequest,
                                               @Header("applicationVersion") String applicationVersion,
                                               @Header("mobileDeviceModel") String mobileDeviceModel,
                                               @Header("mobileOsVersion") String mobileOsVersion,
                                               @Header("browserVersion") String browserVersion,
                                               @Header("applicationName") String applicationName);

    /**
     * GET help. The query is named "contentType", not "type" as in getAppContents, so contentType
     * 4 gives help?contentType=4. The body arrives as a String only if a String-producing
     * converter is registered.
     */
    @Headers({"Content-Type:application/json",})
    @GET("help")
    Call<String> getHelpContent(@Query("contentType") Integer contentType,
                                           @Header("applicationVersion") String applicationVersion,
                                           @Header("mobileDeviceModel") String mobileDeviceModel,
                                           @Header("mobileOsVersion") String mobileOsVersion,
                                           @Header("browserVersion") String browserVersion,
                                           @Header("applicationName") String applicationName);

    /**
     * POST documents/supportingDocument with a SupportingDocumentRequest, returning
     * InlineResponse2011 rather than the InlineResponse201 that uploadDocument returns.
     */
    @Headers({"Content-Type:application/json",})
    @POST("documents/supportingDocument")
    Call<InlineResponse2011> uploadSupportingDocument(@Body SupportingDocumentRequest supportingDocumentRequest,
                                                             @Header("applicationVersion") String applicationVersion,
                                                             @Header("mobileDeviceModel") String mobileDeviceModel,
                                                             @Header("mobileOsVersion") String mobileOsVersion,
                                                             @Header("browserVersion") String browserVersion,
                                                             @Header("applicationName") String applicationName);
}
