/*
 * Routes each Android lifecycle step of the Cocos2d-x activity to the static lorreVex bridge,
 * always after the superclass has run its own step. lorreVex.init in onCreate must come first,
 * because every later call goes to the bridge it sets up. Activity results pass through unchanged
 * so the bridge can hand them on to its own listeners.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.lorreVex.lorreVex;

/**
 * The launcher activity: it starts the bridge and forwards its lifecycle and results to it.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lorreVex.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lorreVex.onActivityStarted(this);
        lorreVex.onMoveToForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lorreVex.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        lorreVex.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lorreVex.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        lorreVex.onActivityResult(requestCode, resultCode, data);
    }
}
