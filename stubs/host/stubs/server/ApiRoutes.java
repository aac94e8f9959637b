// Part of the stand-in for the app's server (see StandInServer): the JSON API routes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The JSON API routes. Each returns the {@code result} of the reply or throws an ApiError.
 */
final class ApiRoutes {

    /**
     * Job dictionary (type 1): code and name, in the app's language: student, teacher, doctor,
     * engineer, civil servant, office worker, freelancer, retired, other.
     */
    private static final String[][] JOBS = {
        {"1", "\u5b66\u751f"},
        {"2", "\u6559\u5e08"},
        {"3", "\u533b\u751f"},
        {"4", "\u5de5\u7a0b\u5e08"},
        {"5", "\u516c\u52a1\u5458"},
        {"6", "\u4f01\u4e1a\u804c\u5458"},
        {"7", "\u81ea\u7531\u804c\u4e1a"},
        {"8", "\u9000\u4f11"},
        {"9", "\u5176\u4ed6"},
    };

    private static final String[] PROFILE_KEYS = {
        "headImg", "name", "gender", "age", "height", "weight", "job", "jobName",
    };

    private final Accounts accounts;
    private final Versions versions;
    private final Storage storage;
    private final StandInServer server;

    ApiRoutes(Accounts accounts, Versions versions, Storage storage, StandInServer server) {
        this.accounts = accounts;
        this.versions = versions;
        this.storage = storage;
        this.server = server;
    }

    /** GET send/code/{mobile}: no SMS can be sent, so the code goes to stdout. */
    Object sendCode(ApiCall call) throws ApiError {
        String mobile = call.param();
        String code = accounts.issueCode(mobile);
        System.out.println("[stand-in server] code for " + mobile + ": " + code);
        return null;
    }

    /** POST login/user: userName with passWord, or userName with code. */
    Object login(ApiCall call) throws IOException, ApiError {
        String mobile = call.required("userName");
        String password = call.text("passWord");
        if (password != null) {
            accounts.loginWithPassword(mobile, password);
        } else {
            accounts.loginWithCode(mobile, call.required("code"));
        }
        return startSession(call, mobile);
    }

    /** POST mobile/register. */
    Object register(ApiCall call) throws IOException, ApiError {
        String mobile = call.required("mobile");
        accounts.register(mobile, call.required("code"), call.required("passWord"),
                call.required("rePassWord"));
        return startSession(call, mobile);
    }

    /** POST mobile/forgetPassWord. */
    Object forgetPassword(ApiCall call) throws IOException, ApiError {
        accounts.resetPassword(call.required("mobile"), call.required("code"),
                call.required("passWord"), call.required("rePassWord"));
        return null;
    }

    /** POST userbusiness/change/password. */
    Object changePassword(ApiCall call) throws IOException, ApiError {
        String mobile = sessionMobile(call);
        accounts.changePassword(mobile, call.required("oldPassWord"), call.required("newPassWord"),
                call.required("reNewPassWord"));
        return null;
    }

    /** POST userbusiness/reg/loginOut: ends the session if there is one. */
    Object logout(ApiCall call) {
        accounts.closeSession(call.sessionToken());
        return null;
    }

    /** POST userbusiness/reg/user: saves the profile, after which the user is no longer new. */
    Object updateProfile(ApiCall call) throws IOException, ApiError {
        String mobile = sessionMobile(call);
        Map<String, String> fields = new HashMap<>();
        for (String key : PROFILE_KEYS) {
            String value = call.text(key);
            if (value != null) {
                fields.put(key, value);
            }
        }
        accounts.updateProfile(mobile, fields);
        return null;
    }

    /** POST otherLogin/check/binding: a session only when the account is bound. */
    Object checkBinding(ApiCall call) throws IOException, ApiError {
        String onlyId = thirdParty(call, "onlyId");
        String otherType = thirdParty(call, "otherType");
        if (onlyId == null || otherType == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing onlyId or otherType");
        }
        String mobile = accounts.boundMobile(otherType, onlyId);
        if (mobile == null) {
            return Accounts.unboundUserData();
        }
        return startSession(call, mobile);
    }

    /** POST otherLogin/binding. */
    Object bind(ApiCall call) throws IOException, ApiError {
        String onlyId = thirdParty(call, "onlyId");
        String otherType = thirdParty(call, "otherType");
        if (onlyId == null || otherType == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing onlyId or otherType");
        }
        String mobile = call.required("userMobile");
        accounts.bind(otherType, onlyId, mobile, call.required("code"),
                thirdParty(call, "userName"), thirdParty(call, "headImg"),
                thirdParty(call, "gender"));
        return startSession(call, mobile);
    }

    /** GET dictionary/getDictionary/{type}: only type 1 (jobs) has entries. */
    Object dictionary(ApiCall call) {
        JsonArray list = new JsonArray();
        if ("1".equals(call.param())) {
            for (String[] job : JOBS) {
                JsonObject entry = new JsonObject();
                entry.addProperty("code", job[0]);
                entry.addProperty("name", job[1]);
                list.add(entry);
            }
        }
        return list;
    }

    /** POST save/feedback. */
    Object feedback(ApiCall call) throws IOException, ApiError {
        String mobile = sessionMobile(call);
        String desc = call.text("feedbackDesc");
        if (desc == null) {
            throw new ApiError(ApiError.EMPTY_FEEDBACK, "empty feedback");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("contact", call.text("contact"));
        entry.addProperty("feedType", call.text("feedType"));
        entry.addProperty("feedbackDesc", desc);
        storage.saveFeedback(mobile, entry);
        return null;
    }

    /** POST mobileVersion/check. */
    Object checkAppVersion(ApiCall call) throws IOException, ApiError {
        return versions.check(false, versionCode(call));
    }

    /** POST mobileVersion/checkHardwareVersion. */
    Object checkFirmwareVersion(ApiCall call) throws IOException, ApiError {
        return versions.check(true, versionCode(call));
    }

    /** POST upload/headImg: answers the picture's URL on this server. */
    Object uploadHeadImg(ApiCall call) throws IOException, ApiError {
        sessionMobile(call);
        Multipart.Part file = Multipart.part(call.header("Content-Type"), call.body(), "file");
        return server.baseUrl() + "files/" + storage.savePicture(file.fileName, file.data);
    }

    /** POST sleepDataManager/upload/sleepFile. */
    Object uploadSleepFile(ApiCall call) throws IOException, ApiError {
        String mobile = sessionMobile(call);
        Multipart.Part file = Multipart.part(call.header("Content-Type"), call.body(), "file");
        storage.saveSleepFile(mobile, file.fileName, file.data);
        return null;
    }

    private String sessionMobile(ApiCall call) throws ApiError {
        return accounts.sessionMobile(call.sessionToken());
    }

    private JsonObject startSession(ApiCall call, String mobile) throws ApiError {
        JsonObject data = accounts.userData(mobile);
        call.grantSession(accounts.openSession(mobile));
        return data;
    }

    /** Third-party values arrive as the text "null" when the app had none. */
    private static String thirdParty(ApiCall call, String key) throws IOException, ApiError {
        String value = call.text(key);
        return "null".equals(value) ? null : value;
    }

    private static int versionCode(ApiCall call) throws IOException, ApiError {
        try {
            return Integer.parseInt(call.required("versionCode"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid versionCode");
        }
    }
}
