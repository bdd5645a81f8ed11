package app.trip;

import android.os.SystemClock;

import I1.t_2;
import i2.C_2;
import i2.H_2;
import i2.U_2;
import location.GpsState;

public abstract class TripTracker {
    public static volatile float _currentSpeedMs;
    public static volatile float _accelMs2;
    public static volatile long _sampleTime;
    public static double _tripDistance;
    public static float _maxSpeed;
    public static float _tripEnergy;
    public static float _tripCharge;
    public static Double _tripStartEnergy;
    public static Double _tripStartCharge;
    public static Long _lastFixTime;
    public static long _pauseDuration;
    public static long _startTime;
    public static long _elapsedMs;
    public static long _movingSince;
    public static boolean _moving;
    public static long _idleTime;
    public static final U_2 _tripStats;
    public static final C_2 statsState;

    public static final U_2 _enabledState;
    public static final C_2 enabledState;

    public static final U_2 _pausedState;
    public static final C_2 pausedState;

    public static final U_2 _selectedIdState;
    public static final C_2 selectedIdState;

    public static final U_2 _accuracyState;
    public static final U_2 _recordingMode;
    public static final C_2 recordingModeState;

    public static int _activeTripId;

    public static final Scanner sharedLock;

    /**
     * Only updateRecording reads these two: stopThreshold is compared with the current speed and
     * startThreshold with the absolute acceleration.
     */
    public static volatile float startThreshold = 0.05f;
    public static volatile float stopThreshold = 0.14f;
    public static final U_2 autoThresholdsEnabled;
    public static final C_2 autoThresholdsEnabledState;

    public static volatile float prevSpeedMs;
    public static volatile float prevEnergyWh;

    static {
        _tripStats = H_2.b(new TripStats(0.0d, 0.0f, 0.0f, 0L, 0L, 0.0f, 0.0f));
        statsState = new C_2(_tripStats);
        Boolean bool = Boolean.FALSE;
        _enabledState = H_2.b(bool);
        enabledState = new C_2(_enabledState);
        _pausedState = H_2.b(bool);
        pausedState = new C_2(_pausedState);
        _selectedIdState = H_2.b(null);
        selectedIdState = new C_2(_selectedIdState);
        _accuracyState = H_2.b(new GpsState());
        _recordingMode = H_2.b(t_2.d);
        recordingModeState = new C_2(_recordingMode);
        sharedLock = new Scanner();
        _activeTripId = -1;
        prevSpeedMs = Float.NaN;
        prevEnergyWh = Float.NaN;
        autoThresholdsEnabled = H_2.b(bool);
        autoThresholdsEnabledState = new C_2(autoThresholdsEnabled);
    }

    /**
     * Elapsed counts only moving time, including the interval still open since _movingSince. Total
     * counts from _startTime and is 0 before a start.
     */
    public static void publishStats() {
        long elapsed = _elapsedMs + (_moving ? SystemClock.elapsedRealtime() - _movingSince : 0L);
        long total = _startTime > 0 ? SystemClock.elapsedRealtime() - _startTime : 0L;
        _tripStats.m(null, new TripStats(
                _tripDistance,
                _maxSpeed,
                elapsed > 0 ? (float) (_tripDistance / (((double) elapsed) / 1000.0d)) : 0.0f,
                elapsed,
                total,
                _tripEnergy,
                _tripCharge
        ));
    }

    /**
     * The now argument must use the SystemClock.elapsedRealtime clock, because publishStats
     * subtracts _movingSince from that clock.
     */
    public static void updateRecording(long now) {
        if (!(Boolean) _enabledState.getValue()) {
            return;
        }
        float threshold = stopThreshold;
        float threshold2 = startThreshold;
        // A threshold of zero or less turns off its own check, and startThreshold <= 0 makes every
        // sample count as moving. With autoThresholdsEnabled set, moving is always true.
        boolean overSpeed = threshold > 0.0f && _currentSpeedMs >= threshold;
        boolean moving = (Boolean) autoThresholdsEnabled.getValue() || threshold2 <= 0.0f || Math.abs(_accelMs2) >= threshold2 || overSpeed;

        // State changes only on a transition. Starting to move clears the start energy and charge
        // baselines.
        if (moving && !_moving) {
            _movingSince = now;
            _moving = true;
            _pausedState.m(null, Boolean.FALSE);
            _tripStartCharge = null;
            _tripStartEnergy = null;
        } else if (!moving && _moving) {
            // Moving time is banked only when motion stops: 60000 ms banked, moving since 100000
            // and stopping at 130000 gives 90000.
            _elapsedMs = (now - _movingSince) + _elapsedMs;
            _moving = false;
            _pausedState.m(null, Boolean.TRUE);
            _idleTime = 0L;
        }
    }

    // ── Members the trip service, SpeedUpdater and the trip screens use (joined with the fields above) ──────────
    // Joined names: a running trip is _enabledState (enabled/tracking), the open moving segment _moving (paused in
    // LocationService) since _movingSince (pauseStartMs) with the banked moving time _elapsedMs (accumulatedMs),
    // start _startTime (startElapsedMs), distance _tripDistance, top speed _maxSpeed, energy/charge _tripEnergy/_tripCharge,
    // the auto-pause thresholds startThreshold (amps) and stopThreshold (m/s), the battery current |A| in _accelMs2,
    // the last battery sample time _sampleTime, the last energy step _idleTime, publish() is publishStats(),
    // refresh(now) is updateRecording(now), the stopped trip's summary _selectedIdState (summary/selectedFlow).

    /** Wall-clock start of the running trip (the id and start time of its summary). */
    public static long startTimeMs;
    /** The track of the running trip. */
    public static final TrackSampler sampler = new TrackSampler();
    /** The track points of the running trip, for the live map. */
    public static final U_2<java.util.List<GeoPointData>> path = H_2.b((java.util.List<GeoPointData>) t_2.d);
    /** True while auto-pause holds the trip. */
    public static final U_2<Boolean> stationary = H_2.b(Boolean.FALSE);
    public static long stationarySinceMs;
    public static location.LocationSample lastLocation;
    public static location.LocationSample previousLocation;
    public static location.LocationSample lastRecordedLocation;
    /** Mean of the last fresh GPS speeds (the settings' smoothing count), m/s. */
    public static float smoothedSpeed;
    /** Change of the smoothed speed per second between the last two fixes, m/s². */
    public static float smoothedAcceleration;
    public static float lastBearing = Float.NaN;
    public static float smoothedBearing = Float.NaN;
    public static long lastFixTimeMs;
    public static int lastSegmentIndex = -1;
    /** Battery readings (SpeedUpdater): state of charge in %, -1 while none came; current in A and |power| in W. */
    public static int batterySoc = -1;
    public static float batteryCurrent = Float.NaN;
    public static float absPower = Float.NaN;
    /** Points closer than this to the last recorded one are not added to the track. */
    public static final float MIN_POINT_SPACING_M = 5.0f;
    private static final java.util.ArrayDeque<Float> recentSpeeds = new java.util.ArrayDeque<>();

    /**
     * One GPS fix of the running trip, with the settings current at its arrival (LocationTracker.observeSpeed): takes
     * the auto-pause thresholds and the speed smoothing from the settings, adds the distance from the last fix while
     * the trip is moving, updates speeds and the auto-pause state, records the track point, publishes the statistics
     * and puts the speed and distance into the service's notification.
     */
    public static void recordUpdate(Object update, android.app.Service service) {
        kotlin.Pair pair = (kotlin.Pair) update;
        location.LocationSample sample = (location.LocationSample) pair.getFirst();
        app.settings.Settings settings = (app.settings.Settings) pair.getSecond();
        // As SpeedUpdater's settings branch: with auto-pause off the amps threshold is 0, so every fix counts as moving.
        startThreshold = settings.autoPauseOn ? settings.autoPauseAmps : 0.0f;
        stopThreshold = settings.autoPauseSpeedMs;
        if (!(Boolean) _enabledState.getValue() || sample.latitude == null || sample.longitude == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // The service clears lastLocation when a trip starts: the speed mean starts again too.
        if (lastLocation == null) {
            recentSpeeds.clear();
        }
        if (sample.speedMs != null) {
            recentSpeeds.addLast(sample.speedMs);
            while (recentSpeeds.size() > Math.max(1, settings.smoothing.sampleCount)) {
                recentSpeeds.removeFirst();
            }
            float sum = 0.0f;
            for (Float v : recentSpeeds) {
                sum += v;
            }
            float speed = sum / recentSpeeds.size();
            if (lastFixTimeMs > 0L && now > lastFixTimeMs) {
                smoothedAcceleration = (speed - smoothedSpeed) / ((now - lastFixTimeMs) / 1000.0f);
            }
            smoothedSpeed = speed;
            _currentSpeedMs = speed;
            if (speed > _maxSpeed) {
                _maxSpeed = speed;
            }
        }
        if (sample.bearingDeg != null) {
            lastBearing = sample.bearingDeg;
            smoothedBearing = sample.bearingDeg;
        }
        _lastFixTime = sample.fixNanos;
        lastFixTimeMs = now;
        previousLocation = lastLocation;
        lastLocation = sample;
        // Distance counts only while the trip moves: a boat held by auto-pause adds no GPS drift.
        if (previousLocation != null && _moving) {
            float[] meters = new float[1];
            android.location.Location.distanceBetween(previousLocation.latitude, previousLocation.longitude, sample.latitude, sample.longitude, meters);
            _tripDistance += meters[0];
        }
        updateRecording(now);
        if (_moving) {
            stationarySinceMs = 0L;
        } else if (stationarySinceMs == 0L) {
            stationarySinceMs = now;
        }
        stationary.m(null, !_moving);
        boolean far = lastRecordedLocation == null;
        if (!far) {
            float[] meters = new float[1];
            android.location.Location.distanceBetween(lastRecordedLocation.latitude, lastRecordedLocation.longitude, sample.latitude, sample.longitude, meters);
            far = meters[0] >= MIN_POINT_SPACING_M;
        }
        if (far) {
            lastRecordedLocation = sample;
            float speed = sample.speedMs != null ? smoothedSpeed : 0.0f;
            float power = Float.isNaN(batteryCurrent) ? Float.NaN : Math.signum(batteryCurrent) * absPower;
            if (sampler.offer(new GeoPointData(sample.latitude, sample.longitude, System.currentTimeMillis() - startTimeMs, speed, batterySoc, _tripCharge, batteryCurrent, power))) {
                lastSegmentIndex = sampler.points.size() - 1;
                path.m(null, new java.util.ArrayList<>(sampler.points));
            }
        }
        publishStats();
        if (service instanceof TripNotifier) {
            android.app.Notification notification = ((TripNotifier) service).buildNotification(statusLines(service, settings));
            android.app.NotificationManager nm = (android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            nm.notify(1, notification);
        }
    }

    /** "12.3 km/h · 4.56 km" and the moving time "Moving 0:12:34" (with "(paused)" while auto-paused). */
    public static kotlin.Pair<String, String> statusLines(android.content.Context context, app.settings.Settings settings) {
        app.settings.ReloadAction unit = settings.unit;
        String speed = String.format(java.util.Locale.getDefault(), "%." + settings.decimals + "f %s", smoothedSpeed * unit.factor, unit.symbol);
        String distance = String.format(java.util.Locale.getDefault(), "%.2f km", _tripDistance / 1000.0d);
        long moving = (_elapsedMs + (_moving ? SystemClock.elapsedRealtime() - _movingSince : 0L)) / 1000L;
        return new kotlin.Pair<>(speed + " · " + distance, context.getString(_moving ? de.dalrafen.boatspeedy.R.string.trip_moving
                : de.dalrafen.boatspeedy.R.string.trip_moving_paused, moving / 3600L, (moving / 60L) % 60L, moving % 60L));
    }

    // ── appstart: MainViewModel.tripEvents ──
    /** The finished trips the trip service publishes (selectedIdState) under the name MainViewModel reads. */
    public static final C_2 events = selectedIdState;

    // Trips: the tracker as one object, as RouteRefreshSuspendLambda reads it (TripTracker.shared.stats).

    public static final Shared shared = new Shared();

    /** The tracker's published flows under the names of the shared tracker object: stats = statsState. */
    public static final class Shared {
        public final flow.ValueFlow stats = statsState;
    }
}
