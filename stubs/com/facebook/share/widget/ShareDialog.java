// Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget): show starts a plain ACTION_SEND for a result, which the registered CallbackManager turns into onSuccess (RESULT_OK) or onCancel.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {

    /** The Facebook SDK's share request code (0xface + 1). */
    public static final int REQUEST_CODE = 64207;

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always true here; the real SDK checks whether a share dialog can show this content type.
     */
    public static boolean canShow(Class<?> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result());
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void show(ShareLinkContent content) {
        String text = content.getContentUrl() == null ? "" : content.getContentUrl().toString();
        if (content.getQuote() != null) {
            text = content.getQuote() + "\n" + text;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
