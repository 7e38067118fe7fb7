/*
 * Checks that starting the activity runs the bridge's service set-up, and that lifecycle steps and
 * activity results reach the right handlers. The second test drives the gallery pick behind
 * GetImageUpload through a successful copy, a cancel and a failed copy. It then compares what the
 * extra listener and the game each received.
 */
package org.lorreVex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.lorreVex.NativeCalls.calls;
import static org.lorreVex.NativeCalls.logged;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void clear() {
        calls.clear();
    }

    @Test
    public void startRunsInitAndTheLifecycleReachesBothFrameworks() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // setup() runs onCreate through onResume, so by now lorreVex has stored this activity.
        assertSame(controller.get(), lorreVex.getsActivity());
        // The token listener logged exactly once, so the fetch completed during setup.
        assertEquals(1, logged("vmgFirebaseMessaging", "Push token: "));
        assertEquals(1, logged("AppsFlyer", "start com.vgames.gungunonline"));
        // Both ad frameworks were loaded by name: these calls reach them without a null object.
        assertFalse(lorreVex.IsAdMobNativeLoaded());
        // The result is not checked. The call only has to return without throwing.
        lorreVex.IsOfferwallLoaded();
        assertEquals(1, logged("IronSource", "onResume"));
        controller.pause().stop().destroy();
        // Pause, stop and destroy together give exactly one IronSource onPause.
        assertEquals(1, logged("IronSource", "onPause"));
    }

    @Test
    public void resultsReachEveryListenerAndTheGalleryPickIsCopiedOrFails() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        List<Integer> seen = new ArrayList<>();
        lorreVex.addOnActivityResultListener((requestCode, resultCode, data) -> seen.add(requestCode));
        // The content is arbitrary. The check below compares the copied file byte for byte.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File picked = tmp.newFile("picked.png");
        Files.write(picked.toPath(), image);
        // The target file does not exist yet. A successful pick writes the picked image there.
        String target = new File(tmp.getRoot(), "upload.png").getPath();

        lorreVex.GetImageUpload(target);
        // GetImageUpload starts an ACTION_PICK activity for result, and the shadow returns that
        // intent so a result can be fed back.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult goes through the activity's onActivityResult, which forwards the result to
        // lorreVex.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertArrayEquals(image, Files.readAllBytes(new File(target).toPath()));
        assertEquals(Arrays.asList("uploadSuccess " + target), calls);

        lorreVex.GetImageUpload(target);
        // A cancelled pick with null data reports uploadFail.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The target's parent folder does not exist, so the copy fails even though the pick
        // returned RESULT_OK.
        lorreVex.GetImageUpload(new File(tmp.getRoot(), "no-such-folder/upload.png").getPath());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(Arrays.asList("uploadSuccess " + target, "uploadFail", "uploadFail"), calls);

        // Another request's result reaches the added listener but not the gallery handler.
        lorreVex.onActivityResult(7, Activity.RESULT_OK, null);
        // The three gallery results all used request code 2. The added listener saw them, plus the
        // direct call with 7.
        assertEquals(Arrays.asList(2, 2, 2, 7), seen);
        // Request code 7 did not reach the upload handler: there is still no fourth native call.
        assertEquals(3, calls.size());
    }
}
