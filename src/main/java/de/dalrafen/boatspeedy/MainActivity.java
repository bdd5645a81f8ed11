/*
 * Sets up the activity. On creation it switches the app to English when no app locale is set,
 * records any URI from the launching intent, applies edge-to-edge window styling and installs the
 * composed content. The URI lives in uriState, which onNewIntent updates later. While an alarm
 * rings, the volume keys are intercepted.
 */
package de.dalrafen.boatspeedy;

import app.ui.SwitchComposable;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerKt;
import runtime.MutableState;
import runtime.PermissionDenied;

import scope.ScopeHolder;

import functions.OneArgFunction;

import android.app.LocaleManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.N_2;

import app.sound.Notifications;

import activity.ChargeSuspendAction;
import activity.ClientFactoryProvider;
import activity.ComponentActivity;
import activity.EdgeToEdge;
import activity.ScanFailureHandler;

import layout.LayoutDefaults;

import platform.ComposeView;

public final class MainActivity extends ComponentActivity {
    /**
     * Holds the URI from the latest VIEW or SEND intent. It starts null, onCreate overwrites it
     * unconditionally, and onNewIntent overwrites it only when a URI is found.
     */
    public final MutableState uriState = ComposerKt.mutableStateOf(null, PermissionDenied.policy);

    // Returns the URI carried by a VIEW or SEND intent, or null.
    public static Uri extractUri(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash switch only narrows the candidates, and the equals check that follows
            // confirms the action, so any other action with a matching hash still ends at the null
            // return.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        // From API 34 the typed lookup is used; earlier versions read the extra
                        // untyped and return null for anything that is not a Uri.
                        if (Build.VERSION.SDK_INT >= 34) {
                            Object stream = compat.IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
                            return (Uri) stream;
                        }
                        Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                        return Uri.class.isInstance(parcelableExtra) ? (Uri) parcelableExtra : null;
                    }
                    break;
                case -1173171990:
                    if (action.equals("android.intent.action.VIEW")) {
                        return intent.getData();
                    }
                    break;
            }
        }
        return null;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object systemService = getSystemService(LocaleManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
        LocaleManager localeManager = (LocaleManager) systemService;
        // Only an empty per-app locale list is replaced, so a locale already chosen is kept;
        // otherwise English becomes the app locale.
        if (localeManager.getApplicationLocales().isEmpty()) {
            Object systemService2 = getSystemService(LocaleManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService2, "getSystemService(...)");
            ((LocaleManager) systemService2).setApplicationLocales(LocaleList.forLanguageTags("en"));
        }
        Uri extractUri = extractUri(getIntent());
        uriState.setValue(extractUri);
        OneArgFunction isDarkCheck = ClientFactoryProvider.isDarkCheck;
        // Both bar styles share the same dark test: the first gets zero for both colour arguments,
        // the second gets the scrim values from ChargeSuspendAction.
        ScanFailureHandler scanFailureHandler = new ScanFailureHandler(0, 0, isDarkCheck);
        ScanFailureHandler scanFailureHandler2 = new ScanFailureHandler(ChargeSuspendAction.darkScrim, ChargeSuspendAction.lightScrim, isDarkCheck);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The dark test runs twice on the same resources, so both flags passed to applyStyles hold
        // the same result.
        boolean booleanValue = ((Boolean) isDarkCheck.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) isDarkCheck.invoke(resources2)).booleanValue();
        EdgeToEdge edgeToEdge = new EdgeToEdge();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.applyStyles(scanFailureHandler, scanFailureHandler2, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.configureWindow(window2);
        // The content is built with this activity passed in, which gives it access to the public
        // uriState.
        SwitchComposable switchComposable = new SwitchComposable(9, this);
        ScopeHolder scopeHolder = new ScopeHolder(410331038, switchComposable, true);
        // If the content frame's first child is already a ComposeView, it is reused with the new
        // content; otherwise a new one is created and set as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(scopeHolder);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(scopeHolder);
            // Before the new view is attached, this activity is set on the decor view for each
            // owner slot that is still empty, so owners already present are not replaced.
            View decorView3 = getWindow().getDecorView();
            if (N_2.d(decorView3) == null) {
                N_2.h(decorView3, this);
            }
            if (N_2.e(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (res.StringResources.getSavedStateOwner(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, LayoutDefaults.layoutParams);
        }
    }

    // The volume keys silence a ringing alarm.
    @Override 
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning true consumes the key press, so the volume does not change while an alarm
        // rings; with no alarm, the key gets the default handling.
        if ((i == 24 || i == 25) && Notifications.ringingState.getValue() != null) {
            Notifications.silence(this);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override 
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // A new intent without a URI leaves the previous value in uriState unchanged.
        Uri extractUri = extractUri(intent);
        if (extractUri != null) {
            uriState.setValue(extractUri);
        }
    }
}
