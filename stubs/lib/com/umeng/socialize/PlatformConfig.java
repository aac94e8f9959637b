// Stand-in for Umeng's share SDK, not to be had here: keeps the platform settings the app gives.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId;
    public static String weixinFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }
}
