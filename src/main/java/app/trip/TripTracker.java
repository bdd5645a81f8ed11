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
}
