/*
 * Stands in for firebase-common's com.google.firebase.FirebaseApp (not served): the default app of this
 * process, made by initializeApp for the application context. Options are not modelled; the push
 * stand-in needs none.
 */
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        List<FirebaseApp> apps = getApps(context);
        if (apps.isEmpty()) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
            return defaultApp;
        }
        return apps.get(0);
    }

    /** The apps of this process: an app made for an earlier application context is not one of them. */
    public static synchronized List<FirebaseApp> getApps(Context context) {
        List<FirebaseApp> apps = new ArrayList<>();
        if (defaultApp != null && defaultApp.applicationContext == context.getApplicationContext()) {
            apps.add(defaultApp);
        }
        return apps;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
