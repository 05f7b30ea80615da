package com.elsanix.reforming;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.elsanix.reforming.utils.ActivityManager;
import com.elsanix.reforming.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: sets CommonUtil's context, the database, the image loader and the tracking of
 * live activities that ActivityManager closes by name.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtil.setContext(this);
        ActiveAndroid.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        registerActivityLifecycleCallbacks(ActivityManager.lifecycleCallbacks);
    }
}
