/*
 * Declares the HTTP client contract that Retrofit turns into a working implementation: each method
 * maps to one POST request whose relative path is resolved against the base URL the Retrofit
 * instance is built with. The two methods marked FormUrlEncoded send individual named form fields.
 * Every other method sends a single request model as the body, serialized by whatever converter
 * that Retrofit instance uses, and most of them also declare a JSON Content-Type header. Each
 * method returns a Call that does no network work until the caller executes or enqueues it. The
 * response is then converted into the declared model type. The interface holds no state and
 * enforces no order between calls.
 */
package carwash.sd.com.washifywash.rest.apis;

import carwash.sd.com.washifywash.model.AutoRenewRequest;
import carwash.sd.com.washifywash.model.AvaiableWashifyBooks;
import carwash.sd.com.washifywash.model.BasicInformationRequest;
import carwash.sd.com.washifywash.model.BuyGiftCardRequest2;
import carwash.sd.com.washifywash.model.BuyGiftCardResponse2;
import carwash.sd.com.washifywash.model.BuyWashReq;
import carwash.sd.com.washifywash.model.BuyWashResponse;
import carwash.sd.com.washifywash.model.CarIdRequest;
import carwash.sd.com.washifywash.model.CheckCustomerLocationReq;
import carwash.sd.com.washifywash.model.CheckCustomerLocationResponse;
import carwash.sd.com.washifywash.model.CheckVerifiedCustomerRequest;
import carwash.sd.com.washifywash.model.CheckVerifiedResponse;
import carwash.sd.com.washifywash.model.CitiesResponse;
import carwash.sd.com.washifywash.model.CompanyIdRequest;
import carwash.sd.com.washifywash.model.ConfirmAppointmentModelResponse;
import carwash.sd.com.washifywash.model.ConfirmAppointmentRequest;
import carwash.sd.com.washifywash.model.CustomerIdRequest;
import carwash.sd.com.washifywash.model.DeleteProfileRequest;
import carwash.sd.com.washifywash.model.DeleteProfileResponse;
import carwash.sd.com.washifywash.model.DiscountModelResponse;
import carwash.sd.com.washifywash.model.EditProfileRequest;
import carwash.sd.com.washifywash.model.EditProfileResponse;
import carwash.sd.com.washifywash.model.EnterNumberResponse;
import carwash.sd.com.washifywash.model.FreeStuffResponse;
import carwash.sd.com.washifywash.model.GenerateOtpRequest;
import carwash.sd.com.washifywash.model.GenerateOtpResponse;
import carwash.sd.com.washifywash.model.GetBrandsByYearRequest;
import carwash.sd.com.washifywash.model.GetCarModel;
import carwash.sd.com.washifywash.model.GetCarRequest;
import carwash.sd.com.washifywash.model.GetCarResponse;
import carwash.sd.com.washifywash.model.GetCompanyStatesReq;
import carwash.sd.com.washifywash.model.GetGiftCardRequest;
import carwash.sd.com.washifywash.model.GetGiftCardResponse;
import carwash.sd.com.washifywash.model.GetLocationsByStateRequest;
import carwash.sd.com.washifywash.model.GetUnlimitedListReq;
import carwash.sd.com.washifywash.model.GetUnlimitedServicesResponse;
import carwash.sd.com.washifywash.model.GetWashbooksResponse;
import carwash.sd.com.washifywash.model.GiftCardDiscountRequest;
import carwash.sd.com.washifywash.model.GiftCardDiscountResponse;
import carwash.sd.com.washifywash.model.GiftCardInfoResponse;
import carwash.sd.com.washifywash.model.KeyValueResponse;
import carwash.sd.com.washifywash.model.LocationDetailsResponse;
import carwash.sd.com.washifywash.model.LocationsByStateResponse;
import carwash.sd.com.washifywash.model.LoginByEmailRequest;
import carwash.sd.com.washifywash.model.LoginByEmailResponse;
import carwash.sd.com.washifywash.model.LoginResponse;
import carwash.sd.com.washifywash.model.MessageResponse;
import carwash.sd.com.washifywash.model.ModelCancelAppointment;
import carwash.sd.com.washifywash.model.ModelCancelAppointment_Response;
import carwash.sd.com.washifywash.model.ModelGetServicesSchedule;
import carwash.sd.com.washifywash.model.ModelLocationGetSignUp;
import carwash.sd.com.washifywash.model.ModelPickDate;
import carwash.sd.com.washifywash.model.ModelResponseEditAppointment;
import carwash.sd.com.washifywash.model.ModelSendDataRegister;
import carwash.sd.com.washifywash.model.ModelSendEditAppoitment;
import carwash.sd.com.washifywash.model.ModelSendStoreEditAppointment;
import carwash.sd.com.washifywash.model.ModelSendTimeSchedule;
import carwash.sd.com.washifywash.model.Model_CompanyLocations;
import carwash.sd.com.washifywash.model.Model_CreditCardLocation;
import carwash.sd.com.washifywash.model.Model_DeleteCard_Response;
import carwash.sd.com.washifywash.model.Model_Feedback;
import carwash.sd.com.washifywash.model.Model_Get_Unlimited_Vehicle;
import carwash.sd.com.washifywash.model.Model_Get_Washbook_Details;
import carwash.sd.com.washifywash.model.Model_ManageAppointments;
import carwash.sd.com.washifywash.model.Model_Offers;
import carwash.sd.com.washifywash.model.Model_ReferralProgramList;
import carwash.sd.com.washifywash.model.Model_ReferralProgramList_Message;
import carwash.sd.com.washifywash.model.Model_Response_Verify_Plate;
import carwash.sd.com.washifywash.model.Model_SendWashGetInfo;
import carwash.sd.com.washifywash.model.Model_Send_Assign_Service;
import carwash.sd.com.washifywash.model.Model_Send_History_Details;
import carwash.sd.com.washifywash.model.Model_Send_Plate_for_Verify;
import carwash.sd.com.washifywash.model.Model_Signup_Car;
import carwash.sd.com.washifywash.model.Model_get_history;
import carwash.sd.com.washifywash.model.Model_offer_ID;
import carwash.sd.com.washifywash.model.Model_response_offer_ID;
import carwash.sd.com.washifywash.model.Model_send_wash_email;
import carwash.sd.com.washifywash.model.Model_send_wash_number;
import carwash.sd.com.washifywash.model.Model_send_wash_response;
import carwash.sd.com.washifywash.model.ModelsByBrandRequest;
import carwash.sd.com.washifywash.model.RegisterResponse;
import carwash.sd.com.washifywash.model.RegisterUserRequest;
import carwash.sd.com.washifywash.model.RegisterUserResponse;
import carwash.sd.com.washifywash.model.ResetPasswordRequest;
import carwash.sd.com.washifywash.model.SaveCreditCardResponse;
import carwash.sd.com.washifywash.model.SaveIdResponse;
import carwash.sd.com.washifywash.model.SaveMobileDeviceIdRequest;
import carwash.sd.com.washifywash.model.SavingsResponse;
import carwash.sd.com.washifywash.model.SendBasicInfoForCard;
import carwash.sd.com.washifywash.model.SendBasicInformationForReferral;
import carwash.sd.com.washifywash.model.SendBasicInformationForReferralEmail;
import carwash.sd.com.washifywash.model.SendCreditCardData;
import carwash.sd.com.washifywash.model.SendLocationBasicInformation;
import carwash.sd.com.washifywash.model.SendModelDIscount;
import carwash.sd.com.washifywash.model.SendPhoneNumber;
import carwash.sd.com.washifywash.model.SendUserProfileData;
import carwash.sd.com.washifywash.model.SendValidatePhoneNumberAndEmail;
import carwash.sd.com.washifywash.model.SetCustomerLocationReq;
import carwash.sd.com.washifywash.model.SetCustomerLocationResponse;
import carwash.sd.com.washifywash.model.StateIdRequest;
import carwash.sd.com.washifywash.model.StatesResponse;
import carwash.sd.com.washifywash.model.TermAndConditionRequest;
import carwash.sd.com.washifywash.model.TermAndConditionResponse;
import carwash.sd.com.washifywash.model.UserProfile;
import carwash.sd.com.washifywash.model.ValidateCodeRequest;
import carwash.sd.com.washifywash.model.VehicleInfoRequest;
import carwash.sd.com.washifywash.model.VerifyOtpRequest;
import carwash.sd.com.washifywash.model.VerifyOtpResponse;
import carwash.sd.com.washifywash.model.WashifyCompaniesResponse;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettingsResponse;
import carwash.sd.com.washifywash.model.model_data.AvailableWashesRequest;
import carwash.sd.com.washifywash.model.model_data.GetWashbooksReq;
import carwash.sd.com.washifywash.model.redeem_washes.SaveTipRequestData;
import carwash.sd.com.washifywash.model.redeem_washes.SaveTipResponseData;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds a runtime proxy for this interface. Every method therefore needs an HTTP method
 * annotation, and every parameter needs Field or Body. Otherwise Retrofit throws
 * IllegalArgumentException, at the latest when that method is first invoked. Each Call can run
 * only once; use clone() to repeat the same request.
 */
public interface MainApi {

    /**
     * Fields declared in an interface are implicitly public static final, so this is a
     * compile-time constant shared by every user of the interface. 80 is the standard HTTP port.
     */
    int DEFAULT_QA_PORT = 80;

    /**
     * FormUrlEncoded is required whenever parameters use Field: Retrofit sends the body as
     * application/x-www-form-urlencoded with each value URL-encoded. Retrofit leaves out any field
     * whose argument is null, so passing a null device token sends no device_token key at all.
     * That is different from sending an empty value.
     */
    @POST("register")
    @FormUrlEncoded
    Call<RegisterResponse> register(@Field("fullname") String mName, @Field("email") String mEmail, @Field("password") String mPassword,
                                    @Field("phone_number") String mPhonenumber, @Field("device_token") String mDeviceToken, @Field("register_platform") String mPlatform);

    /**
     * Sends the same form encoding as register, with three fields. A null argument again drops its
     * key from the body.
     */
    @POST("login")
    @FormUrlEncoded
    Call<LoginResponse> login(@Field("email") String mEmail, @Field("password") String mPassword, @Field("device_token") String mDeviceToken);

    /**
     * This method has no Headers annotation, so the Content-Type comes only from the request body
     * the converter produces. The same is true of the other unannotated Body methods such as
     * resetPassword, generateOtp and buyGiftCard.
     */
    @POST("WashifyValidateUserByEmail")
    Call<LoginByEmailResponse> loginByEmail(@Body LoginByEmailRequest request);

    /**
     * Takes no parameters, so the POST carries no request content. The JSON Content-Type header is
     * still attached because it is declared statically.
     */
    @Headers("Content-Type: application/json")
    @POST("GetStates")
    Call<StatesResponse> getStates();

    /**
     * Returns the same StatesResponse type as getStates. Callers can therefore fill one state list
     * from either call; this variant is narrowed by the fields of GetCompanyStatesReq.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCompanyStates")
    Call<StatesResponse> getCompanyStates(@Body GetCompanyStatesReq request);

    /**
     * The state identifier travels inside StateIdRequest rather than in the path or query string.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCities")
    Call<CitiesResponse> getCities(@Body StateIdRequest request);

    /**
     * MessageResponse is the generic reply shared by many calls here, including vehicle save,
     * update and delete, and subscription changes. Its content must be read per call.
     */
    @POST("WashifySendForgetPassword")
    Call<MessageResponse> resetPassword(@Body ResetPasswordRequest body);

    @Headers("Content-Type: application/json")
    @POST("GetCompanyTermAndCondition")
    Call<TermAndConditionResponse> getTermAndCondition(@Body TermAndConditionRequest request);

    /**
     * Shares its request class with no other method. GetGiftCardResponse is used only here.
     */
    @POST("GetGiftCardsAndDiscount")
    Call<GetGiftCardResponse> getGiftCardsAndDiscount(@Body GetGiftCardRequest request);


    /**
     * The count is returned as a MessageResponse rather than a numeric type. The caller has to
     * pull the value out of that generic reply.
     */
    @POST("GetCustomerPromotionalCodesCount")
    Call<MessageResponse> getFreeStuffCount(@Body CustomerIdRequest request);

    /**
     * Uses the same CustomerIdRequest as the count call above. The same request object can feed
     * both calls.
     */
    @POST("GetCustomerPromotionalCodes")
    Call<FreeStuffResponse> getFreeStuff(@Body CustomerIdRequest request);

    /**
     * CustomerIdRequest is also reused here and by getGiftCardsInfo, so one customer identifier
     * serves four endpoints.
     */
    @POST("GetCustomerSavingWithUnlimited")
    Call<SavingsResponse> getCustomerSavings(@Body CustomerIdRequest request);

    /**
     * Has its own request and response types. The verification call below uses separate
     * VerifyOtpRequest and VerifyOtpResponse classes.
     */
    @POST("GenerateOneTimePassword")
    Call<GenerateOtpResponse> generateOtp(@Body GenerateOtpRequest request);

    /**
     * Retrofit keeps the path string exactly as written in the annotation when it builds the
     * request URL.
     */
    @POST("VerifyOneTimePassword ")
    Call<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    /**
     * Takes CompanyIdRequest and returns the detailed LocationDetailsResponse. This is separate
     * from the state-filtered listing in getLocationsByState.
     */
    @POST("WaterShedGetCompanyLocations")
    Call<LocationDetailsResponse> getLocationsDetailed(@Body CompanyIdRequest request);

    /**
     * Uses the same SendValidatePhoneNumberAndEmail body as both phone-and-email validation calls.
     * One populated object can be sent to all three.
     */
    @Headers("Content-Type: application/json")
    @POST("GetWashifyCompanies")
    Call<WashifyCompaniesResponse> getwashifyCompanies(@Body SendValidatePhoneNumberAndEmail body);

    /**
     * GiftCardDiscountRequest and GiftCardDiscountResponse are used only by this endpoint.
     */
    @POST("GiftCardDiscountDetails")
    Call<GiftCardDiscountResponse> getGiftCardDiscountDetails(@Body GiftCardDiscountRequest request);

    @POST("GiftCardInformation")
    Call<GiftCardInfoResponse> getGiftCardsInfo(@Body CustomerIdRequest request);

    /**
     * The request and response classes here carry a 2 suffix. Both are used only by this method.
     */
    @POST("CustomerBuyGiftCard")
    Call<BuyGiftCardResponse2> buyGiftCard(@Body BuyGiftCardRequest2 request);


    /**
     * Returns LocationsByStateResponse, a different model from the states and cities lists above.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCompanyStateWiseLocations")
    Call<LocationsByStateResponse> getLocationsByState(@Body GetLocationsByStateRequest request);

    /**
     * SetCustomerLocationReq and SetCustomerLocationResponse pair with the check call below, which
     * has its own request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("SetCustomerLocation")
    Call<SetCustomerLocationResponse> setCustomerLocation(@Body SetCustomerLocationReq request);

    @Headers("Content-Type: application/json")
    @POST("CheckCustomerLocation")
    Call<CheckCustomerLocationResponse> checkAskForCustomerLocation(@Body CheckCustomerLocationReq request);

    /**
     * Posts DeleteProfileRequest to the DisableCustomerAppLogin path. The reply is parsed into
     * DeleteProfileResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("DisableCustomerAppLogin")
    Call<DeleteProfileResponse> deleteProfile(@Body DeleteProfileRequest request);

    /**
     * EditProfileRequest and EditProfileResponse are used only here. The profile is read back
     * through getUserProfileData with a different request type.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyUpdateCustomerInformation")
    Call<EditProfileResponse> editProfile(@Body EditProfileRequest request);


    // APIs for Whitelabel specific methods

    @Headers("Content-Type: application/json")
    @POST("WashifyCompanyValidatePhoneNumber")
    Call<EnterNumberResponse> validatenumberWhiteLabel(@Body SendPhoneNumber body);

    /**
     * The matching Generic method posts the same body type to a path without the Company segment.
     * Both return EnterNumberResponse, so the caller chooses the endpoint and the result handling
     * can stay the same.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyCompanyValidatePhoneNumberAndEmailID")
    Call<EnterNumberResponse> validatePhoneNumberAndEmailIDWhitelabel(@Body SendValidatePhoneNumberAndEmail body);


    /**
     * BasicInformationRequest is the most widely reused body in this interface. It is shared by
     * offers, card deletion, app settings, locations, referrals and non-unlimited vehicles.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetVehicleSectionInfo")
    Call<GetCarModel> getMyCars(@Body BasicInformationRequest request);

    /**
     * The reply is left as a raw Gson JsonObject rather than a model class. Callers must read its
     * members by name and handle any missing keys themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifySaveFeedback")
    Call<JsonObject> sendFeedback(@Body Model_Feedback obj);


    /**
     * Same request and response types as getOffersWatershed. Only the endpoint path differs, so
     * swapping between them needs no other change.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetOffers")
    Call<Model_Offers> getOffers(@Body BasicInformationRequest request);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetOffersNewPushNotifications")
    Call<Model_Offers> getOffersWatershed(@Body BasicInformationRequest request);

    /**
     * The request type is Model_response_offer_ID and the response type is Model_offer_ID. The
     * names point the opposite way from the direction of travel, so check the generic parameters
     * before editing.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetOffersDetail")
    Call<Model_offer_ID> getOfferDetails(@Body Model_response_offer_ID request);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetOffersDetailNewPushNotifications")
    Call<Model_offer_ID> getOfferDetailsWatershed(@Body Model_response_offer_ID request);

    /**
     * SendBasicInfoForCard is used only here. It returns the locations list for card handling.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetCreditCardCompanyLocations")
    Call<Model_CreditCardLocation> getcreditcardLocation(@Body SendBasicInfoForCard request);

    /**
     * Posts SendCreditCardData and returns SaveCreditCardResponse. Deletion below only needs a
     * BasicInformationRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifySaveCreditCardInformation")
    Call<SaveCreditCardResponse> saveCreditCardInformation(@Body SendCreditCardData sendCreditCardData);

    @Headers("Content-Type: application/json")
    @POST("WashifyDeleteCreditCardInformation")
    Call<Model_DeleteCard_Response> deleteCreditCardInformation(@Body BasicInformationRequest request);

    /**
     * Shares GetUnlimitedListReq and GetUnlimitedServicesResponse with getUnlimitedServices. The
     * per-location path is the only difference.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetLocationWiseUnlimitedServices")
    Call<GetUnlimitedServicesResponse> getUnlimitedServicesForLocation(@Body GetUnlimitedListReq objectt);


    /**
     * Overloaded with the method below. Java picks the overload from the static type of the
     * argument at compile time: a GetUnlimitedListReq reaches this discount endpoint, and a
     * SendLocationBasicInformation reaches the appointment-services endpoint. Changing a
     * variable's declared type therefore silently changes the URL and the response type.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetUnlimitedServicesWithFirstMonthDiscount")
    Call<GetUnlimitedServicesResponse> getUnlimitedServices(@Body GetUnlimitedListReq objectt);


    /**
     * Signs a vehicle up through Model_Signup_Car. Separate assign calls further down take
     * Model_Send_Assign_Service.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifySignupVehicleWithUnlimited")
    Call<MessageResponse> sign_up_car(@Body Model_Signup_Car objectt);

    /**
     * Same name as the method above but a different path and return type,
     * ModelGetServicesSchedule. Only the parameter type tells them apart.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetAppointmentServices")
    Call<ModelGetServicesSchedule> getUnlimitedServices(@Body SendLocationBasicInformation obj);

    /**
     * Slots come back as ModelPickDate for the schedule described by ModelSendTimeSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetDetailAppointmentSlots")
    Call<ModelPickDate> getDates(@Body ModelSendTimeSchedule obj);

    @Headers("Content-Type: application/json")
    @POST("WashifyDetailingDiscontOnServices")
    Call<DiscountModelResponse> getDiscount(@Body SendModelDIscount obj);

    /**
     * storeEdit further down returns this same ConfirmAppointmentModelResponse. One result handler
     * can serve both new and rescheduled bookings.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifySaveAppointment")
    Call<ConfirmAppointmentModelResponse> confirmAppointment(@Body ConfirmAppointmentRequest request);

    /**
     * Takes SaveMobileDeviceIdRequest, the same type used by getHistoryList and saveDeviceID.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyManageAppointments")
    Call<Model_ManageAppointments> get_My_Appointments(@Body SaveMobileDeviceIdRequest obj);

    /**
     * The cancel request and response classes are used only here.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyCancelAppointment")
    Call<ModelCancelAppointment_Response> cancel_appointment(@Body ModelCancelAppointment objectt);

    /**
     * Fetches reschedule data as ModelResponseEditAppointment. The edit is then stored through
     * storeEdit with a different request class.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyRescheduleAppointment")
    Call<ModelResponseEditAppointment> getEditAppointmentData(@Body ModelSendEditAppoitment obj);

    @Headers("Content-Type: application/json")
    @POST("WashifySaveRescheduleAppointment")
    Call<ConfirmAppointmentModelResponse> storeEdit(@Body ModelSendStoreEditAppointment obj);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetCustomerHistorySection")
    Call<Model_get_history> getHistoryList(@Body SaveMobileDeviceIdRequest obj);

    /**
     * Posts ModelSendDataRegister and returns ModelLocationGetSignUp. It is distinct from
     * getLocationsDetailed and get_My_Locations.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetCompanies")
    Call<ModelLocationGetSignUp> getLocations(@Body ModelSendDataRegister obj);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetCompanyDetailingLocations")
    Call<Model_CompanyLocations> get_My_Locations(@Body BasicInformationRequest obj);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetReferralPrgoramList")
    Call<Model_ReferralProgramList> getreferralProgramList(@Body BasicInformationRequest obj);

    /**
     * Both referral message calls return Model_ReferralProgramList_Message. They take different
     * request types for the email and message variants.
     */
    @Headers("Content-Type: application/json")
    @POST("SendReferralMail")
    Call<Model_ReferralProgramList_Message> getreferralProgramListEmail(@Body SendBasicInformationForReferralEmail obj);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetReferralMessage")
    Call<Model_ReferralProgramList_Message> getreferralProgramListmesage(@Body SendBasicInformationForReferral obj);

    @Headers("Content-Type: application/json")
    @POST("WashifyValidatePhoneNumberAndEmailID")
    Call<EnterNumberResponse> validatePhoneNumberAndEmailIDGeneric(@Body SendValidatePhoneNumberAndEmail body);

    @Headers("Content-Type: application/json")
    @POST("WashifyValidatePhoneNumber")
    Call<EnterNumberResponse> validateNumberGeneric(@Body SendPhoneNumber body);

    /**
     * Returns the same EnterNumberResponse as the phone validation calls. One response model
     * covers number entry and passcode checks.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyVerifyPasscode")
    Call<EnterNumberResponse> validatecode(@Body ValidateCodeRequest body);

    /**
     * saveNewVehicle and updateCar both post a VehicleInfoRequest to different paths. The same
     * object can be built for either.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifySaveVehicle")
    Call<MessageResponse> saveNewVehicle(@Body VehicleInfoRequest params);


    @Headers("Content-Type: application/json")
    @POST("WashifyUpdateVehicle")
    Call<MessageResponse> updateCar(@Body VehicleInfoRequest body);


    /**
     * GetCarResponse for a single vehicle is separate from GetCarModel, which getMyCars returns
     * for the vehicle list.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetVehicleInfo")
    Call<GetCarResponse> getCarById(@Body GetCarRequest body);

    /**
     * Model_Send_Plate_for_Verify and Model_Response_Verify_Plate are used only by this call.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyValidateLicencePlateUrl")
    Call<Model_Response_Verify_Plate> verify_plate(@Body Model_Send_Plate_for_Verify objectt);

    @Headers("Content-Type: application/json")
    @POST("WashifyDeleteVehicle")
    Call<MessageResponse> delete_vehicle(@Body CarIdRequest body);

    /**
     * CarIdRequest is shared with delete_vehicle and cancelRecurringSubscription. All three return
     * MessageResponse, so only the endpoint chosen decides the effect.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyRenewExtendPrepaidSubscription")
    Call<MessageResponse> extendRenewSubscriptionForPrepaidVehicles(@Body CarIdRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifyCancelRecurringSubscription")
    Call<MessageResponse> cancelRecurringSubscription(@Body CarIdRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetMobileAppSettings")
    Call<MobileAppSettingsResponse> getMobileAppSettings(@Body BasicInformationRequest body);

    /**
     * The reply is parsed into MobileAppSettingsResponse, the same type getMobileAppSettings
     * returns.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyWashbookEnableDisableAutoRenew")
    Call<MobileAppSettingsResponse> changeAutoRenewStatus(@Body AutoRenewRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifyAssignUnlimitedtoVehicle")
    Call<MessageResponse> asignService(@Body Model_Send_Assign_Service objectt);

    /**
     * Sends the same Model_Send_Assign_Service body as asignService but to the FirstMonthDiscount
     * path. The caller's choice of method decides which endpoint is hit.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyAssignUnlimitedtoVehicleWithFirstMonthDiscount")
    Call<MessageResponse> asign_service_new(@Body Model_Send_Assign_Service objectt);

    /**
     * Profile data comes back as UserProfile, requested with SendUserProfileData.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetCustomerProfileInfo")
    Call<UserProfile> getUserProfileData(@Body SendUserProfileData body);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetVertualWashbookListNew")
    Call<GetWashbooksResponse> getWashBooks(@Body GetWashbooksReq body);

    /**
     * Shares GetWashbooksReq and GetWashbooksResponse with getWashBooks. It differs only in the
     * by-location path.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetVirtualWashbooksByLocation")
    Call<GetWashbooksResponse> getWashBooksForLocation(@Body GetWashbooksReq body);

    /**
     * AvailableWashesRequest is reused by getSendWashInfo, so the same request can drive both
     * calls.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyGetWashbookAssociated")
    Call<AvaiableWashifyBooks> getAvailableWash(@Body AvailableWashesRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetVehicleMake")
    Call<KeyValueResponse> getCarsBrandByYear(@Body GetBrandsByYearRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetVehicleModal")
    Call<KeyValueResponse> getCarsModelByBrand(@Body ModelsByBrandRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifySaveMobileDeviceID")
    Call<SaveIdResponse> saveDeviceID(@Body SaveMobileDeviceIdRequest body);

    @Headers("Content-Type: application/json")
    @POST("WashifySaveCustomer")
    Call<RegisterUserResponse> saveProfile(@Body RegisterUserRequest body);

    /**
     * The email and number send-wash calls return the same Model_send_wash_response. Their request
     * classes differ.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifySaveSendaWash")
    Call<Model_send_wash_response> sendWash_Email(@Body Model_send_wash_email objectt);

    @Headers("Content-Type: application/json")
    @POST("WasifySendWashMessage")
    Call<Model_send_wash_response> sendWash_number(@Body Model_send_wash_number objectt);

    @Headers("Content-Type: application/json")
    @POST("WashifySendWasWashbookInfo")
    Call<Model_SendWashGetInfo> getSendWashInfo(@Body AvailableWashesRequest objectt);

    /**
     * BuyWashReq and BuyWashResponse are used only by this purchase call.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyBuyVirtualWashbook")
    Call<BuyWashResponse> buyWash(@Body BuyWashReq objectt);

    /**
     * The declared return is an array, so the response must be a top-level JSON array that the
     * converter maps element by element into Model_Get_Washbook_Details.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyMobileInvoiceHistory")
    Call<Model_Get_Washbook_Details[]> get_washbook_history_details(@Body Model_Send_History_Details objectt);

    @Headers("Content-Type: application/json")
    @POST("WashifyGetNonUnlimitedVehicles")
    Call<Model_Get_Unlimited_Vehicle> get_unlimited_vehicle(@Body BasicInformationRequest obj);

    /**
     * CheckVerifiedCustomerRequest and CheckVerifiedResponse belong only to this call.
     */
    @Headers("Content-Type: application/json")
    @POST("WashifyIsVerifiedCustomer")
    Call<CheckVerifiedResponse> checkIsVerifiedCustomer(@Body CheckVerifiedCustomerRequest body);

    /**
     * SaveTipRequestData and SaveTipResponseData come from the redeem_washes model package, unlike
     * most types here.
     */
    @Headers("Content-Type: application/json")
    @POST("SaveTipService")
    Call<SaveTipResponseData> saveTipService(@Body SaveTipRequestData body);

}
