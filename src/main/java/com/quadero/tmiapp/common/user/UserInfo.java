/*
 * Persists the signed-in user's session data and app preferences in a private SharedPreferences
 * file named after the package. Each save method opens a fresh editor, writes one key and commits
 * synchronously, while each getter reads its key back with a fixed fallback when the key is
 * absent. Validation reasons and the virtual token are stored as JSON strings through
 * JsonConverter and parsed back on read. The preferences handle is static and set by the
 * constructor, so an instance must be built before any method runs, and every instance reads and
 * writes the same file.
 */
package com.quadero.tmiapp.common.user;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.quadero.tmiapp.main.sam_virtual_token_api.model.SamVirtualToken;
import com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model.ValidationReason;

import json.JsonConverter;

import java.util.Arrays;
import java.util.List;

import reflect.PrimitiveTypes;

@Keep
public class UserInfo {
    /**
     * Storage keys; renaming any of these strings leaves values saved under the old key
     * unreachable.
     */
    private static final String accessTokenKey = "USER_ACCESS_TOKEN_KEY";
    private static final String accessTokenTtlKey = "USER_ACCESS_TOKEN_TTL_KEY";
    private static final String emailKey = "USER_EMAIL";
    private static final String cardNumberKey = "USER_CARD_NUMBER";
    private static final String refreshTokenKey = "USER_REFRESH_TOKEN_KEY";
    private static final String refreshTokenTtlKey = "USER_REFRESH_TOKEN_TTL_KEY";
    private static final String usernameKey = "USER_USERNAME";
    private static final String selectedLineDetailKey = "SELECTED_LINE_DETAIL";
    private static final String selectedLineMasterIdKey = "SELECTED_LINE_MASTER_ID";
    private static final String selectedLineCompanyDetailKey = "SELECTED_LINE_COMPANY_DETAIL";
    private static final String nightModeKey = "NIGHT_MODE";
    private static final String loginDocumentTypeKey = "LOGIN_DOCUMENT_TYPE";
    private static final String loginDocumentNumberKey = "LOGIN_DOCUMENT_NUMBER";
    private static final String selectedPaymentMethodsKey = "SELECTED_PAYMENT_METHODS";
    private static final String loginSaveEmailKey = "LOGIN_SAVE_EMAIL";

    private static final String prefilledValidationOptionKey = "PREFILLED_VALIDATION_OPTION";
    private static final String prefilledValidationTextKey = "PREFILLED_VALIDATION_TEXT";

    private static final String loginDniProcessIdKey = "LOGIN_DNI_PROCESS_ID";
    private static final String loginDniIssueDateKey = "LOGIN_DNI_ISSUE_DATE";
    private static final String vsamTokenKey = "VSAM_TOKEN";
    
    private static final String loginGenderKey = "LOGIN_GENDER";
    
    
    /**
     * Texts returned when no line has been selected or after clearSelectedLineInfo removes the
     * line keys.
     */
    private static final String selectedLineDetailDefaultValue = "Seleccionar Línea";
    private static final String selectedLineCompanyDetailDefaultValue = "Seleccione una línea para ver la empresa";
    private static final String validationReasonsKey = "VALIDATION_REASONS_KEY";

    /**
     * -1 marks "no line selected"; the prefilled validation option reuses the same value as its
     * own default.
     */
    private static final Long selectedLineMasterIdDefaultValue = Long.valueOf(-1);

    private static final Long prefilledValidationOptionDefaultValue = selectedLineMasterIdDefaultValue;

    /**
     * Static and replaced by every constructor call, so all instances share whichever handle was
     * opened last; it is null until the first construction.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Shared editor, reassigned by every write before use.
     */
    private static SharedPreferences.Editor editor;

    private static UserInfo userInfo = null;

    /**
     * Per-instance and never persisted, so it starts empty in each new UserInfo.
     */
    public String lastErrorReceived = "";

    /**
     * MODE_PRIVATE limits the file to this app; the file name is the package name, so one file
     * holds every key below.
     */
    public UserInfo(Context context){
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * After this commit the line getters fall back to their defaults, e.g. getSelectedLineMasterId
     * returns -1 and getSelectedLineDetail returns "Seleccionar Línea".
     */
    public void clearSelectedLineInfo() {
        editor = sharedPreferences.edit();
        editor.remove(selectedLineDetailKey);
        editor.remove(selectedLineMasterIdKey);
        editor.remove(selectedLineCompanyDetailKey);
        editor.commit();
    }

    /**
     * Removes only tokens and their TTLs; email and login document fields stay, so token getters
     * then return null and TTL getters -1.
     */
    public void clearUserCredentials(){
        editor = sharedPreferences.edit();
        editor.remove(accessTokenKey);
        editor.remove(accessTokenTtlKey);
        editor.remove(refreshTokenKey);
        editor.remove(refreshTokenTtlKey);
        editor.commit();
    }

    /**
     * commit writes to disk before returning, so a following getter already sees the new value.
     */
    private void saveKeyValue(String key, String val){
        editor = sharedPreferences.edit();
        editor.putString(key, val);
        editor.commit();
    }

    /**
     * val is unboxed for putLong, so passing null throws NullPointerException; the same holds for
     * the Boolean overload below.
     */
    private void saveKeyValue(String key, Long val){
        editor = sharedPreferences.edit();
        editor.putLong(key, val);
        editor.commit();
    }

    private void saveKeyValue(String key, Boolean val){
        editor = sharedPreferences.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    /**
     * Returns -1 when no option has been saved, the same value as
     * getPrefilledValidationOptionDefaultValue.
     */
    public Long gePrefilledValidationOption(){
        return sharedPreferences.getLong(prefilledValidationOptionKey, prefilledValidationOptionDefaultValue);
    }

    public String getAccessToken(){
        return sharedPreferences.getString(accessTokenKey, null);
    }

    /**
     * -1 is returned when no TTL is stored; getRefreshTokenTtl uses the same fallback.
     */
    public Long getAccessTokenTtl(){
        return sharedPreferences.getLong(accessTokenTtlKey, -1);
    }

    public String getEmail(){
        return sharedPreferences.getString(emailKey, null);
    }

    public String getLoginDniIssueDate(){
        return sharedPreferences.getString(loginDniIssueDateKey, null);
    }

    public String getLoginDniProcessId(){
        return sharedPreferences.getString(loginDniProcessIdKey, null);
    }

    public String getLoginDocumentNumber(){
        return sharedPreferences.getString(loginDocumentNumberKey, null);
    }

    public String getLoginGender(){
        return sharedPreferences.getString(loginGenderKey, null);
    }

    /**
     * Defaults to false when the user has never chosen whether to keep the email.
     */
    public Boolean getLoginSaveEmail(){
        return sharedPreferences.getBoolean(loginSaveEmailKey, false);
    }

    /**
     * Read with getInt and 0 when absent; no setter in this class writes this key.
     */
    public Integer getNightMode(){
        return sharedPreferences.getInt(nightModeKey, 0);
    }

    public Long getPrefilledValidationOptionDefaultValue() {
        return prefilledValidationOptionDefaultValue;
    }

    public String getPrefilledValidationText(){
        // Falls back to an empty string, unlike the other text getters here, which return null.
        return sharedPreferences.getString(prefilledValidationTextKey, "");
    }

    public String getRefreshToken(){
        return sharedPreferences.getString(refreshTokenKey, null);
    }

    public Long getRefreshTokenTtl(){
        return sharedPreferences.getLong(refreshTokenTtlKey, -1);
    }

    public String getSelectedLineCompanyDetail(){
        return sharedPreferences.getString(selectedLineCompanyDetailKey, selectedLineCompanyDetailDefaultValue);
    }

    public String getSelectedLineDetail(){
        return sharedPreferences.getString(selectedLineDetailKey, selectedLineDetailDefaultValue);
    }

    public Long getSelectedLineMasterId(){
        return sharedPreferences.getLong(selectedLineMasterIdKey, selectedLineMasterIdDefaultValue);
    }

    public Long getSelectedLineMasterIdDefaultValue() {
        return selectedLineMasterIdDefaultValue;
    }

    /**
     * Returns null when nothing was saved; otherwise the JSON array written by
     * saveValidationReasons is parsed in its saved order.
     */
    public List<ValidationReason> getValidationReasons(){
        ValidationReason[] reasonsArray = null;
        String jsonReasons = sharedPreferences.getString(validationReasonsKey, null);
        if(jsonReasons != null){
            new JsonConverter();
            // The parsed value is cast to ValidationReason[] before being wrapped as a list.
            reasonsArray = PrimitiveTypes.wrap(ValidationReason[].class).cast(new JsonConverter().fromJson(jsonReasons, ValidationReason[].class));
            // Arrays.asList gives a fixed-size view of the array, so callers calling add or remove
            // get UnsupportedOperationException.
            List<ValidationReason> reasons = Arrays.asList(reasonsArray);
            return reasons;
        }

        return null;
    }

    /**
     * Returns null when no token JSON is stored, otherwise a new object parsed from the string
     * saveVsamToken wrote.
     */
    public SamVirtualToken getVsamToken(){
        SamVirtualToken tokenData = null;
        String jsonToken = sharedPreferences.getString(vsamTokenKey, null);
        if(jsonToken != null){
            JsonConverter jsonS = new JsonConverter();
            tokenData = PrimitiveTypes.wrap(SamVirtualToken.class).cast(jsonS.fromJson(jsonToken, SamVirtualToken.class));
        }

        return tokenData;
    }

    public void savePrefilledValidationOption(Long prefilledValidationOption) {
        saveKeyValue(prefilledValidationOptionKey, prefilledValidationOption);
    }

    public void savePrefilledValidationText(String value){
        saveKeyValue(prefilledValidationTextKey, value);
    }

    public void saveAccessToken(String accessToken) {
        saveKeyValue(accessTokenKey, accessToken);
    }

    public void saveAccessTokenTtl(Long accessTokenTtl) {
        saveKeyValue(accessTokenTtlKey, accessTokenTtl);
    }

    public void saveEmail(String email) {
        saveKeyValue(emailKey, email);
    }

    public void saveLoginSaveEmail(Boolean saveEmail) {
        saveKeyValue(loginSaveEmailKey, saveEmail);
    }

    public void saveLoginDniIssueDate(String loginDniIssueDate){
        saveKeyValue(loginDniIssueDateKey, loginDniIssueDate);
    }

    public void saveLoginDniProcessId(String loginDniProcessId){
        saveKeyValue(loginDniProcessIdKey, loginDniProcessId);
    }

    public void saveLoginDocumentNumber(String loginDocumentNumber){
        saveKeyValue(loginDocumentNumberKey, loginDocumentNumber);
    }

    public void saveLoginGender(String loginGender){
        saveKeyValue(loginGenderKey, loginGender);
    }

    public void saveRefreshToken(String refreshToken) {
        saveKeyValue(refreshTokenKey, refreshToken);
    }

    public void saveRefreshTokenTtl(Long refreshTokenTtl) {
        saveKeyValue(refreshTokenTtlKey, refreshTokenTtl);
    }

    public void saveSelectedLineCompanyDetail(String lineCompanyDetail) {
        saveKeyValue(selectedLineCompanyDetailKey, lineCompanyDetail);
    }

    public void saveSelectedLineDetail(String lineDetail) {
        saveKeyValue(selectedLineDetailKey, lineDetail);
    }

    public void saveSelectedLineMasterId(Long lineMasterId) {
        saveKeyValue(selectedLineMasterIdKey, lineMasterId);
    }

    /**
     * The list is stored as one JSON string and read back as an array by getValidationReasons, so
     * any List implementation can be passed here.
     */
    public void saveValidationReasons(List<ValidationReason> validationReasons){
        String jsonReasons = new JsonConverter().toJson(validationReasons);
        editor = sharedPreferences.edit();
        editor.putString(validationReasonsKey, jsonReasons);
        editor.commit();
    }

    /**
     * Replaces any earlier token as a whole; no field is merged with the stored value.
     */
    public void saveVsamToken(SamVirtualToken token) {
        String jsonToken = new JsonConverter().toJson(token);
        editor = sharedPreferences.edit();
        editor.putString(vsamTokenKey, jsonToken);
        editor.commit();
    }

    /**
     * These default getters let callers tell "nothing selected" apart from a real selection by
     * comparing with equals against the stored value.
     */
    public String getSelectedLineDetailDefaultValue() {
        return selectedLineDetailDefaultValue;
    }

    public String getSelectedLineCompanyDetailDefaultValue() {
        return selectedLineCompanyDetailDefaultValue;
    }
}
