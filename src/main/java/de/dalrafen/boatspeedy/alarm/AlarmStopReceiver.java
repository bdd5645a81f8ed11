/*
 * Broadcast receiver that silences the ringing alarm through Notifications when it receives the
 * stop-alarm action.
 */
package de.dalrafen.boatspeedy.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sound.Notifications;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmStopReceiver extends BroadcastReceiver {
	@Override // android.content.BroadcastReceiver
	public final void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		// A null intent or any other action is ignored.
		if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "de.dalrafen.boatspeedy.action.STOP_ALARM")) {
			Notifications.silence(context);
		}
	}
}
