// Part of the stand-in for the app's server (see StandInServer): users, codes, sessions, bindings.
package stubs.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Users, SMS codes, sessions and third-party bindings, all kept in memory. Every method holds
 * the lock, so one call is one consistent step.
 */
final class Accounts {

    /** The display text the app compares the gender with: male and female. */
    static final String MALE = "\u7537";
    static final String FEMALE = "\u5973";

    private static final Pattern MOBILE = Pattern.compile("^1[1-9]\\d{9}$");
    private static final Pattern MD5 = Pattern.compile("^[0-9a-fA-F]{32}$");
    private static final long CODE_LIFETIME_MILLIS = 10 * 60 * 1000L;

    private static final class User {
        final String mobile;
        String password;
        String name;
        String gender;
        String age;
        String height;
        String weight;
        String job;
        String jobName;
        String headImg;
        int newUserFlag;

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    private static final class IssuedCode {
        final String code;
        final long expiresAt;
        boolean used;

        IssuedCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, IssuedCode> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** "otherType:onlyId" to mobile. */
    private final Map<String, String> bindings = new HashMap<>();

    static String checkMobile(String mobile) throws ApiError {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid mobile");
        }
        return mobile;
    }

    static String checkPassword(String md5) throws ApiError {
        if (md5 == null || !MD5.matcher(md5).matches()) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid password");
        }
        return md5.toLowerCase(Locale.ROOT);
    }

    /** Maps the app's "1"/"0" and common third-party forms to the display text; else null. */
    static String genderText(String raw) {
        if (raw == null) {
            return null;
        }
        String value = raw.trim().toLowerCase(Locale.ROOT);
        if (value.equals("1") || value.equals("m") || value.equals("male") || value.equals(MALE)) {
            return MALE;
        }
        if (value.equals("0") || value.equals("2") || value.equals("f") || value.equals("female")
                || value.equals(FEMALE)) {
            return FEMALE;
        }
        return null;
    }

    synchronized String issueCode(String mobile) throws ApiError {
        checkMobile(mobile);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(mobile, new IssuedCode(code, System.currentTimeMillis() + CODE_LIFETIME_MILLIS));
        return code;
    }

    synchronized String lastCode(String mobile) {
        IssuedCode issued = codes.get(mobile);
        return issued == null ? null : issued.code;
    }

    /** Checks the latest code of the mobile and uses it up. */
    private void useCode(String mobile, String code) throws ApiError {
        IssuedCode issued = codes.get(mobile);
        if (issued == null || issued.used || System.currentTimeMillis() > issued.expiresAt
                || !issued.code.equals(code)) {
            throw new ApiError(ApiError.WRONG_CODE, "wrong or expired code");
        }
        issued.used = true;
    }

    private User user(String mobile) throws ApiError {
        User user = users.get(mobile);
        if (user == null) {
            throw new ApiError(ApiError.UNKNOWN_USER, "unknown user");
        }
        return user;
    }

    synchronized void loginWithPassword(String mobile, String password) throws ApiError {
        User user = user(checkMobile(mobile));
        if (user.password == null || !user.password.equals(checkPassword(password))) {
            throw new ApiError(ApiError.WRONG_PASSWORD, "wrong password");
        }
    }

    synchronized void loginWithCode(String mobile, String code) throws ApiError {
        user(checkMobile(mobile));
        useCode(mobile, code);
    }

    synchronized void register(String mobile, String code, String password, String rePassword)
            throws ApiError {
        checkMobile(mobile);
        String md5 = matchingPasswords(password, rePassword);
        if (users.containsKey(mobile)) {
            throw new ApiError(ApiError.USER_EXISTS, "user exists");
        }
        useCode(mobile, code);
        User user = new User(mobile);
        user.password = md5;
        users.put(mobile, user);
    }

    synchronized void resetPassword(String mobile, String code, String password, String rePassword)
            throws ApiError {
        User user = user(checkMobile(mobile));
        String md5 = matchingPasswords(password, rePassword);
        useCode(mobile, code);
        user.password = md5;
    }

    synchronized void changePassword(String mobile, String oldPassword, String password,
            String rePassword) throws ApiError {
        User user = user(mobile);
        String md5 = matchingPasswords(password, rePassword);
        if (user.password == null || !user.password.equals(checkPassword(oldPassword))) {
            throw new ApiError(ApiError.WRONG_PASSWORD, "wrong old password");
        }
        user.password = md5;
    }

    private static String matchingPasswords(String password, String rePassword) throws ApiError {
        String md5 = checkPassword(password);
        if (!md5.equals(checkPassword(rePassword))) {
            throw new ApiError(ApiError.PASSWORD_MISMATCH, "passwords differ");
        }
        return md5;
    }

    /** Stores the profile fields present in {@code fields} and marks the user as not new. */
    synchronized void updateProfile(String mobile, Map<String, String> fields) throws ApiError {
        User user = user(mobile);
        if (fields.containsKey("headImg")) {
            user.headImg = fields.get("headImg");
        }
        if (fields.containsKey("name")) {
            user.name = fields.get("name");
        }
        if (fields.containsKey("gender")) {
            user.gender = genderText(fields.get("gender"));
        }
        if (fields.containsKey("age")) {
            user.age = fields.get("age");
        }
        if (fields.containsKey("height")) {
            user.height = fields.get("height");
        }
        if (fields.containsKey("weight")) {
            user.weight = fields.get("weight");
        }
        if (fields.containsKey("job")) {
            user.job = fields.get("job");
        }
        if (fields.containsKey("jobName")) {
            user.jobName = fields.get("jobName");
        }
        user.newUserFlag = 1;
    }

    /** The mobile bound to a third-party account, or null. */
    synchronized String boundMobile(String otherType, String onlyId) {
        return bindings.get(otherType + ":" + onlyId);
    }

    /**
     * Binds a third-party account to a mobile after checking its code, creating the user from
     * the third-party profile when the mobile is new.
     */
    synchronized void bind(String otherType, String onlyId, String mobile, String code,
            String name, String headImg, String gender) throws ApiError {
        checkMobile(mobile);
        String key = otherType + ":" + onlyId;
        String bound = bindings.get(key);
        if (bound != null && !bound.equals(mobile)) {
            throw new ApiError(ApiError.ALREADY_BOUND, "account bound to another mobile");
        }
        useCode(mobile, code);
        if (!users.containsKey(mobile)) {
            User user = new User(mobile);
            user.name = name;
            user.headImg = headImg;
            user.gender = genderText(gender);
            users.put(mobile, user);
        }
        bindings.put(key, mobile);
    }

    synchronized String openSession(String mobile) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        sessions.put(token.toString(), mobile);
        return token.toString();
    }

    synchronized void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The mobile of the session, or LOGIN_EXPIRED. */
    synchronized String sessionMobile(String token) throws ApiError {
        String mobile = token == null ? null : sessions.get(token);
        if (mobile == null || !users.containsKey(mobile)) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "login expired");
        }
        return mobile;
    }

    /** The user as the app's UserData bean. */
    synchronized JsonObject userData(String mobile) throws ApiError {
        User user = user(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", user.mobile);
        data.addProperty("name", user.name);
        data.addProperty("headImg", user.headImg);
        data.addProperty("gender", user.gender);
        data.addProperty("age", user.age);
        data.addProperty("height", user.height);
        data.addProperty("weight", user.weight);
        data.addProperty("job", user.job);
        data.addProperty("jobName", user.jobName);
        data.addProperty("newUserFlag", user.newUserFlag);
        data.addProperty("bindingMobile", true);
        return data;
    }

    /** The UserData answered for a third-party account bound to no mobile. */
    static JsonObject unboundUserData() {
        JsonObject data = new JsonObject();
        for (String key : new String[] {"mobile", "name", "headImg", "gender", "age", "height",
                "weight", "job", "jobName"}) {
            data.add(key, JsonNull.INSTANCE);
        }
        data.addProperty("newUserFlag", 0);
        data.addProperty("bindingMobile", false);
        return data;
    }
}
