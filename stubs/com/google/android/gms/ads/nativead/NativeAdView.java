/*
 * Stand-in for Google Mobile Ads (an ad service, not here): the view a native ad is shown in.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    /** The placeholder ad reports no clicks or impressions, so the view needs nothing of it. */
    public void setNativeAd(NativeAd ad) {
    }
}
