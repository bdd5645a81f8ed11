/*
 * Runs trip logging as a location-type foreground service whose state lives in the shared
 * TripTracker object. Any start command other than STOP resets the TripTracker counters, marks the
 * trip enabled and moving, and posts the notification. Once per service instance, it also launches
 * a coroutine that feeds each speed update from LocationTracker into TripTracker.recordUpdate. The
 * STOP command closes the open moving segment, turns the trip off, builds a TripSummary when the
 * trip was long enough and stops the service. Through the TripNotifier interface, TripTracker can
 * ask this service for updated notifications.
 */
package de.dalrafen.boatspeedy.trip

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.location.LocationTracker
import app.settings.CacheRefresher
import app.settings.Settings
import app.trip.TripSummary
import app.trip.TripTracker
import de.dalrafen.boatspeedy.MainActivity
import de.dalrafen.boatspeedy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Foreground service that hosts trip logging. Runs with the `location`
 * type so it can keep reading the GPS; the STOP action ends the trip and
 * publishes its summary through [TripTracker].
 */
class LocationService : Service(), app.trip.TripNotifier {

    /**
     * Main-thread scope that owns both the location collector and the settings state flow;
     * cancelling it in onDestroy stops both.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Checked on start so that a second start command reuses the running collector.
     */
    private var locationJob: Job? = null
    var startTime: Long = 0L

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The "trip" channel must exist before startForeground posts on it.
        nm.createNotificationChannel(
            NotificationChannel(
                "trip",
                getString(R.string.trip_notification_channel),
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
    }

    override fun onDestroy() {
        locationJob?.cancel()
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "de.dalrafen.boatspeedy.action.STOP" -> {
                // Fold the open timing segment into accumulatedMs before
                // the summary snapshot is taken.
                if (TripTracker._moving) {
                    // For example, _movingSince 5000 and now 8000 add 3000 ms to _elapsedMs.
                    TripTracker._elapsedMs +=
                        SystemClock.elapsedRealtime() - TripTracker._movingSince
                    TripTracker._moving = false
                }
                TripTracker._pausedState.value = false
                TripTracker._enabledState.value = false
                // Published after the flags change, so observers see the trip as stopped and
                // unpaused.
                TripTracker.publishStats()
                val movingMs = TripTracker._elapsedMs
                // Total time includes pauses and runs from the start on the same monotonic clock.
                // If no start was recorded, it falls back to the moving time.
                val totalMs = if (TripTracker._startTime > 0L) {
                    SystemClock.elapsedRealtime() - TripTracker._startTime
                } else {
                    movingMs
                }
                val distance = TripTracker._tripDistance
                // Only trips of at least 10 m or 10 s get a summary.
                if (distance >= 10.0 || movingMs >= 10000L) {
                    // Distance per second of moving time, so 500 over 100000 ms gives 5.0. Zero
                    // moving time yields 0 instead of dividing by zero.
                    val avgSpeed = if (movingMs > 0L) (distance / (movingMs / 1000.0)).toFloat() else 0f
                    val startTimeMs = TripTracker.startTimeMs
                    // The points are copied with toList, so clearing the sampler on the next start
                    // leaves this summary intact. The start time fills both of the first two
                    // fields.
                    TripTracker._selectedIdState.value = TripSummary(
                        startTimeMs,
                        startTimeMs,
                        distance,
                        movingMs,
                        totalMs,
                        avgSpeed,
                        TripTracker._maxSpeed,
                        TripTracker._tripEnergy,
                        TripTracker._tripCharge,
                        TripTracker.sampler.points.toList(),
                    )
                }
                // Not sticky: the trip is not resumed if the system kills the service.
                stopSelf()
                return Service.START_NOT_STICKY
            }
        }

        // Reset the trip state and begin logging.
        TripTracker._tripDistance = 0.0
        TripTracker._maxSpeed = 0f
        TripTracker._tripEnergy = 0f
        TripTracker._tripCharge = 0f
        // The next battery sample starts a new energy interval instead of counting the time since the last trip.
        TripTracker._idleTime = 0L
        TripTracker.lastLocation = null
        TripTracker.previousLocation = null
        val sampler = TripTracker.sampler
        sampler.points.clear()
        // The sampler restarts at step 1 with nothing counted.
        sampler.step = 1
        sampler.count = 0
        TripTracker.lastRecordedLocation = null
        TripTracker.path.value = emptyList()
        TripTracker.stationary.value = false
        TripTracker.smoothedSpeed = 0f
        TripTracker.smoothedAcceleration = 0f
        // NaN marks that no bearing has been seen yet.
        TripTracker.lastBearing = Float.NaN
        TripTracker.smoothedBearing = Float.NaN
        TripTracker.lastFixTimeMs = 0L
        // -1 means no segment has been recorded yet.
        TripTracker.lastSegmentIndex = -1
        // Wall-clock time for the summary. The durations below use elapsedRealtime instead, which
        // keeps counting through sleep and ignores clock changes.
        TripTracker.startTimeMs = System.currentTimeMillis()
        val now = SystemClock.elapsedRealtime()
        TripTracker._startTime = now
        TripTracker._elapsedMs = 0L
        TripTracker._movingSince = now
        // The trip starts in the moving state, so time counts from now until the first stop or
        // pause.
        TripTracker._moving = true
        TripTracker.stationarySinceMs = 0L
        TripTracker._pausedState.value = false
        TripTracker._enabledState.value = true
        TripTracker.publishStats()

        // Empty details make the expanded text equal to the collapsed line.
        val notification = buildNotification(Pair(getString(R.string.trip_starting), ""))

        ServiceCompat.startForeground(
            this,
            DEFAULT_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
        )

        // Start location updates via LocationTracker.
        if (locationJob == null || locationJob?.isActive != true) {
            val tracker = LocationTracker(applicationContext)
            // Eager sharing starts reading the store at once and holds default Settings until the
            // first stored value arrives.
            val settings = CacheRefresher(applicationContext).store
                .stateIn(scope, SharingStarted.Eagerly, Settings())
            locationJob = scope.launch {
                tracker.observeSpeed(settings).collect {
                    // The service is passed as the TripNotifier, so TripTracker can call back into
                    // buildNotification.
                    TripTracker.recordUpdate(it, this@LocationService)
                }
            }
        }

        // Not sticky: after being killed, the service stays down until started again.
        return Service.START_NOT_STICKY
    }

    /**
     * The pair holds the main line and optional details; only the main line shows while the
     * notification is collapsed.
     */
    override fun buildNotification(status: Pair<String, String>): Notification {
        val text = status.first
        val details = status.second
        // Tap on the body opens the main activity.
        val openPendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )

        // Expanded body shows the details on a second line when present.
        val bigText = if (details.isBlank()) text else text + "\n" + details

        return NotificationCompat.Builder(this, "trip")
            .setContentTitle(getString(R.string.trip_notification_title))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setSmallIcon(R.drawable.ic_boat)
            .setOngoing(true)
            .setContentIntent(openPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * Distinct from the anchor service's id 2.
     */
    companion object {
        /** Id of the trip foreground notification. */
        const val DEFAULT_ID = 1
    }
}
