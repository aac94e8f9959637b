// Stand-in for Umeng's share SDK, not to be had here: takes the platform settings the app gives.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
