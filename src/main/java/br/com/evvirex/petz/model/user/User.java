/*
 * Models a user record: status and message, a token, a Facebook id and token, an email field, and
 * a nested SmartUser profile. getSmartUserJsonData creates an empty SmartUser when none is set,
 * and getEmail relies on that to prefer the profile email over the field. getUserInfo flattens the
 * profile into a short pipe-separated string that toString appends.
 */
package br.com.evvirex.petz.model.user;

import android.text.TextUtils;

import br.com.evvirex.petz.model.BaseModel;

public class User extends BaseModel {

    private int status;
    private String message;
    private String token;
    private String facebookId;
    private String facebookToken;
    private String email;

    private SmartUser smartUserJsonData;

    public User() {
    }

    public User(int status, String message, String token, String facebookId, String facebookToken, String email, SmartUser smartUserJsonData) {
        this.status = status;
        this.message = message;
        this.token = token;
        this.facebookId = facebookId;
        this.facebookToken = facebookToken;
        this.email = email;
        this.smartUserJsonData = smartUserJsonData;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getEmail() {
        // Goes through the getter, so a missing profile is replaced by an empty SmartUser before
        // getEmail is called on it.
        String email = getSmartUserJsonData().getEmail();
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the field; a profile
        // email of "" with a field of "x" gives "x".
        return TextUtils.isEmpty(email) ? this.email : email;
    }

    public SmartUser getSmartUserJsonData() {
        // A read stores the new empty profile, so later calls return that same instance.
        if (smartUserJsonData == null) {
            smartUserJsonData = new SmartUser();
        }
        return smartUserJsonData;
    }

    public void setSmartUserJsonData(SmartUser smartUserJsonData) {
        this.smartUserJsonData = smartUserJsonData;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "User{\n" +
                "status=" + status + "\n" +
                "message='" + message + '\'' + "\n" +
                "token='" + token + '\'' + "\n" +
                "facebookId='" + facebookId + '\'' + "\n" +
                "facebookToken='" + facebookToken + '\'' + "\n" +
                "email='" + email + '\'' + "\n" +
                "smartUserJsonData=" + getUserInfo();
    }

    // Pipe-separated user details with null parts dropped, cut to at most 99 characters when longer than 100
    public String getUserInfo() {
        // Builds the string from the field itself, not through the getter, and reads an empty
        // profile when none is set.
        SmartUser smartUserJsonData = this.smartUserJsonData != null ? this.smartUserJsonData : new SmartUser();
        // String concatenation writes each null part as the text "null", which the replacements
        // below strip.
        String infos = smartUserJsonData.getName() + "|" +
                email + "|" +
                smartUserJsonData.getEmail() + "|" +
                smartUserJsonData.getCellphone() + "|" +
                smartUserJsonData.getCpf() + "|" +
                smartUserJsonData.getBirthday() + "|" +
                smartUserJsonData.getPhone();

        // Dropping "null|" first removes a null part together with its separator; the next replace
        // catches the last part, which has no pipe after it. With only the email field set,
        // "null|x|null|null|null|null|null" becomes "x|null", then "x|".
        infos = infos.replace("null|", "");
        infos = infos.replace("null", "");
        infos = infos.replace("T00:00:00", "");

        // substring(0, 99) keeps indices 0 to 98; a 100-character string passes as is, while 101
        // characters become 99.
        return infos.length() > 100 ? infos.substring(0,99) : infos;
    }
}
