/*
 * Lets native code have the user pick a gallery image and get it back as a copy at a file path it
 * chooses. Init must run first to store the activity. GetImageLibrary records the destination and
 * opens the picker. The host activity must pass its results to onActivityResult, which copies the
 * chosen content and answers through the native callbacks.
 */
package org.lorreVex.device;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class vmgDevice implements PreferenceManager.OnActivityResultListener {
    /**
     * Static, so every instance shares the activity stored by the most recent Init call.
     */
    private static Activity sActivity;
    private static final int GALLERY_INTENT = 2;
    /**
     * Holds "NONE" until GetImageLibrary runs. Only one path is kept, so a second pick started
     * before the first result arrives replaces the destination.
     */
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
     * Claims the result of the gallery request code 2. A picked image is copied to the path given
     * to GetImageLibrary and reported with nativeUploadSuccess; a cancelled pick or a failed copy
     * is reported with nativeUploadFail.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != GALLERY_INTENT) return false;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = sActivity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(m_name_file)) {
                byte[] buffer = new byte[8192];
                // A read result of -1 at end of stream ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                nativeUploadSuccess(m_name_file);
                return true;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Reached on a cancelled pick, on a result with no data URI, or after a caught copy error.
        nativeUploadFail();
        return true;
    }
}
