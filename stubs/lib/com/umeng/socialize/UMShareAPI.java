// Stand-in for Umeng's share SDK (WeChat sign-in), not to be had here; sign-in services are not
// rebuilt. A platform counts as installed only when the stand-in's settings hold an account for it
// (signedInAccounts, empty by default: a phone without WeChat); getPlatformInfo then hands back a
// copy of that account's map, as the real SDK hands back the platform's user info.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    public static final Map<SHARE_MEDIA, Map<String, String>> signedInAccounts = new HashMap<>();
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return signedInAccounts.containsKey(platform);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> account = signedInAccounts.get(platform);
        if (account == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
        }
    }
}
