// Stand-in for Umeng's share SDK, not to be had here: share() takes the image and keeps it in
// shared, in place of handing it to the platform's app.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    public static final List<ShareAction> shared = new ArrayList<>();
    public SHARE_MEDIA platform;
    public UMImage image;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public void share() {
        shared.add(this);
    }
}
