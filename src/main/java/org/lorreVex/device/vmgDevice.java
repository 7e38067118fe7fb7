package org.lorreVex.device;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Must run before GetImageLibrary, which launches the picker from the stored activity.
 */
public class vmgDevice implements PreferenceManager.OnActivityResultListener {
    private static Activity sActivity;
    private static final int GALLERY_INTENT = 2;
    private String m_name_file;
    public void Init(Activity activity) {
        m_name_file="NONE";
        vmgDevice.sActivity = activity;
    }

    public void GetImageLibrary(String name_file) {
        m_name_file=name_file;
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        sActivity.startActivityForResult(i, GALLERY_INTENT);
    }

    private static native void nativeUploading();
    private static native void nativeUploadSuccess(String name_file);
    private static native void nativeUploadFail();

    /**
     * Claims the result only for the gallery request code 2 with RESULT_OK; a cancelled pick
     * returns false.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == GALLERY_INTENT && resultCode == Activity.RESULT_OK;
    }
}
