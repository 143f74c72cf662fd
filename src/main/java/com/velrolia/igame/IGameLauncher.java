/*
 * Reads a "url" string from this activity's own manifest meta-data and opens it with a browsable
 * view intent tagged with the app's package name, then closes without showing anything.
 */
package com.velrolia.igame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;

public class IGameLauncher extends Activity {

    /**
     * One intent shared by every launch of this class; its flags are set statically, and each
     * launch that finds a url sets its data and flags again.
     */
    private static Intent mTarget;

    static {
        mTarget = new Intent(Intent.ACTION_VIEW);
        mTarget.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String url = null;
        try{
            // Meta-data is looked up for the component named in the launching intent, so the url
            // comes from that component's manifest entry.
            ActivityInfo inf = getPackageManager().getActivityInfo(
                    intent.getComponent(), PackageManager.GET_META_DATA);
            Log.i("IGameLauncher","Getting inf =="+inf);
            Log.i("IGameLauncher","Getting inf.metaData =="+inf.metaData);
            url = inf.metaData.getString("url");
            Log.i("IGameLauncher","Getting url =="+url);
        }
        catch(Exception failed){
            // Any failure here, such as absent meta-data, leaves url null, so nothing is started.
            Log.e("IGameLauncher", "Getting URL failed", failed);
        }
        if(url != null){
            mTarget.setData(Uri.parse(url));
            mTarget.addCategory(Intent.CATEGORY_BROWSABLE);

            mTarget.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
            // Replaces the flags set in the static initializer
            mTarget.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            startActivity(mTarget);
        }
        // Runs whether or not a url was found, so the activity never stays on screen.
        finish();
    }
}
