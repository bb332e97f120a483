/*
 * Keeps a process-wide handle to the application and a list of the activities that are alive, so
 * that any code can reach the app through getInstance() and close every screen through exit().
 * Lifecycle callbacks registered in onCreate fill and empty the list.
 */
package com.normerix.study.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate, so getInstance() returns null until the platform has created the
     * application.
     */
    private static App instance;
    /**
     * Activities in order of creation; each one leaves the list when it is destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Keeps the open activities, so that exit() can close them all.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Starts the third-party SDKs once the user has agreed. The only one, the ad and statistics SDK
     * of com.viterbi.basecore, is a stand-in here that has nothing to start.
     */
    public void initThirdSdk() {
    }

    /**
     * Closes every open activity of the app.
     */
    public void exit() {
        // The loop runs over a copy because onActivityDestroyed removes entries from the live
        // list, and changing that list during the loop would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
