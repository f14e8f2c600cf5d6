// Stand-in for the YouTube Android Player API's initialization errors (a renderer, not rebuilt
// here): one error the user can fix and one that can't be fixed.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    INTERNAL_ERROR;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /**
     * In this stub the requestCode is ignored, while the library's error dialog uses it when it
     * starts the recovery activity.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Install the YouTube app to play this video.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
