// Not an SDK class: what the ad SDK's stand-in units share. A load fails on an empty position id;
// showing puts up a plain dialog naming the ad kind and position id.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class StubAd<L> {
    protected final Activity activity;
    protected final String posId;
    protected final L listener;

    protected StubAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.posId = params.posId;
        this.listener = listener;
    }

    /** The error a load gives, or null when the ad is ready. */
    protected VivoAdError loadError() {
        return posId == null || posId.isEmpty() ? new VivoAdError(402, "position id is empty") : null;
    }

    protected AlertDialog show(String kind) {
        return new AlertDialog.Builder(activity).setTitle(kind).setMessage(posId)
                .setPositiveButton("关闭", null).show();
    }
}
