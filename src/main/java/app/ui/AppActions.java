package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.osmdroid.util.BoundingBox;

import app.conditions.WeatherServers;

/**
 * The app's central helpers of app.ui.
 */
public final class AppActions {

    private AppActions() {
    }

    // Weather radar and lightning (the online switch's cache registry: CacheRegistry).

    /** The projection the images are requested in: Web Mercator, metres. */
    public static final String defaultProjection = "EPSG:3857";

    /**
     * The window of the whole radar composite (Germany and its borders, 4.5°E-15.7°E,
     * 46.4°N-55.4°N). fetchRadarProduct fetches every frame for this window at 790 x 1010 px,
     * about 1.6 km per pixel; decodeTile crops the part that is on screen.
     */
    public static final BoundingWindow defaultWindow = new BoundingWindow(500000.0, 5850000.0, 1750000.0, 7450000.0);

    /** Frames are 5 minutes apart, from an hour before the current one to an hour after it. */
    public static final long FRAME_STEP_MS = 5L * 60L * 1000L;
    public static final int FRAMES_BEFORE = 12;
    public static final int FRAMES_AFTER = 12;

    /** The cache file of one radar frame, named after its key (the frame time). */
    public static String fileNameFor(String frameKey) {
        return "radar_" + frameKey.replaceAll("[^0-9A-Za-z]", "") + ".png";
    }

    /** The folder of the radar frame files (swept of files older than 30 minutes). */
    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "radar");
        dir.mkdirs();
        return dir;
    }

    /**
     * The image of one radar frame: layer at time (an ISO instant, the frame key) over
     * defaultWindow, width x height px, from the radar service the settings point at. Null when
     * the service cannot be reached or answers with anything but an image.
     */
    public static byte[] fetchRadarProduct(String layer, String time, String projection, int width, int height) {
        return fetchImage(layer, time, projection, defaultWindow, width, height);
    }

    /**
     * A WMS 1.3.0 GetMap request for one layer: the window in the projection's units
     * (minX,minY,maxX,maxY), a transparent PNG of width x height px; time null asks for the
     * latest image.
     */
    public static byte[] fetchImage(String layer, String time, String projection, BoundingWindow window, int width, int height) {
        String server = WeatherServers.getRadarUrl();
        if (server == null || server.isEmpty()) {
            return null;
        }
        try {
            StringBuilder url = new StringBuilder(server);
            url.append(server.indexOf('?') >= 0 ? '&' : '?');
            url.append("SERVICE=WMS&VERSION=1.3.0&REQUEST=GetMap&STYLES=&FORMAT=image/png&TRANSPARENT=TRUE");
            url.append("&LAYERS=").append(URLEncoder.encode(layer, "UTF-8"));
            url.append("&CRS=").append(URLEncoder.encode(projection, "UTF-8"));
            url.append("&BBOX=").append(window.getMinX()).append(',').append(window.getMinY())
                    .append(',').append(window.getMaxX()).append(',').append(window.getMaxY());
            url.append("&WIDTH=").append(width).append("&HEIGHT=").append(height);
            if (time != null) {
                url.append("&TIME=").append(URLEncoder.encode(time, "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try {
                String type = connection.getContentType();
                if (connection.getResponseCode() != 200 || type == null || !type.startsWith("image/")) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    return out.toByteArray();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The image bytes decoded, or null when they are not an image. */
    public static Bitmap decodeBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The part of a defaultWindow image that shows window (clamped to defaultWindow), as a new
     * bitmap; the source is left as it is. Throws when the window lies outside the image.
     */
    public static Bitmap cropToWindow(Bitmap bitmap, BoundingWindow window) {
        BoundingWindow all = defaultWindow;
        double minX = Math.max(window.getMinX(), all.getMinX());
        double maxX = Math.min(window.getMaxX(), all.getMaxX());
        double minY = Math.max(window.getMinY(), all.getMinY());
        double maxY = Math.min(window.getMaxY(), all.getMaxY());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double spanX = all.getMaxX() - all.getMinX();
        double spanY = all.getMaxY() - all.getMinY();
        // x grows to the right as in the image, y grows north while image rows grow south
        int left = (int) Math.floor((minX - all.getMinX()) / spanX * width);
        int right = (int) Math.ceil((maxX - all.getMinX()) / spanX * width);
        int top = (int) Math.floor((all.getMaxY() - maxY) / spanY * height);
        int bottom = (int) Math.ceil((all.getMaxY() - minY) / spanY * height);
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(width, right);
        bottom = Math.min(height, bottom);
        if (right <= left || bottom <= top) {
            throw new IllegalArgumentException("window outside the image: " + window);
        }
        if (left == 0 && top == 0 && right == width && bottom == height) {
            // createBitmap would hand back the source itself, which the caller recycles
            return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** The window in degrees, as osmdroid's overlays take it. */
    public static BoundingBox toBoundingBox(BoundingWindow window) {
        return window.toBoundingBox();
    }

    /**
     * The radar frames around now: one every 5 minutes, FRAMES_BEFORE before the current one and
     * FRAMES_AFTER after it (the product's forecast). The key (timeIso) is the frame's UTC time
     * as the service takes it, the clock its local HH:mm; frames after now are labelled as a
     * forecast, the others carry no label (the screen then names the radar).
     */
    public static List<RadarFrame> radarFrames(long nowMillis, String forecastLabel) {
        long current = Math.floorDiv(nowMillis, FRAME_STEP_MS) * FRAME_STEP_MS;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.getDefault());
        List<RadarFrame> frames = new ArrayList<>();
        for (int i = -FRAMES_BEFORE; i <= FRAMES_AFTER; i++) {
            Date time = new Date(current + i * FRAME_STEP_MS);
            frames.add(new RadarFrame(iso.format(time), i > 0 ? forecastLabel : "", clock.format(time)));
        }
        return frames;
    }

    /** The frame keys (times) of frames, in order. */
    public static List<String> frameKeys(List<RadarFrame> frames) {
        List<String> keys = new ArrayList<>();
        for (RadarFrame frame : frames) {
            keys.add(frame.timeIso);
        }
        return keys;
    }

    /** The index of the current frame in radarFrames: the one the loading starts with. */
    public static int currentFrameIndex() {
        return FRAMES_BEFORE;
    }

    /**
     * The next frame of the animation: one on, and after the last one back to the first when
     * loop is on; -1 when the animation ends there.
     */
    public static int nextAnimatedFrame(int index, int count, boolean loop) {
        if (count <= 0) {
            return -1;
        }
        if (index + 1 < count) {
            return Math.max(0, index + 1);
        }
        return loop ? 0 : -1;
    }

    // Members under the names their restart lambdas and suspend blocks call.

    /** BearingIndicator under the name its restart lambda (FloatSettingComposable) calls. */
    public static void floatSetting(float relativeDeg, boolean stale, float sizeDp, G.p_2 composer, int changed, int mask) {
        BearingIndicator(relativeDeg, stale, sizeDp, composer, changed, mask);
    }

    /** AdvancedOptionSelector under the name its restart lambda (ScaledContent) calls. */
    public static void scaledContent(float amps, U1.c_2 onChange, G.p_2 composer, int changed) {
        AdvancedOptionSelector(amps, onChange, composer, changed);
    }

    /** The developer page (SettingsScreens.UpdateSettingsScreen) under the name its restart lambda (ToggleUpdater) calls. */
    public static void ToggleBar(boolean devUpdates, U1.c_2 onDevUpdates, U1.c_2 onRequest, U1.a onLeave, U1.a onBack, G.p_2 composer, int changed) {
        SettingsScreens.UpdateSettingsScreen(devUpdates, onDevUpdates, onRequest, onLeave, onBack, composer, 0);
    }

    /** The anchor page (SettingsScreens.HistoryScreen) under the name its restart lambda (ItemComposable) calls. */
    public static void itemRow(app.items.ItemData data, location.GpsState gps, int radiusM, U1.c_2 onRadius, U1.a onSet, U1.a onStop,
            U1.a onSilence, U1.a onBack, G.p_2 composer, int changed) {
        SettingsScreens.HistoryScreen(data, gps, radiusM, onRadius, onSet, onStop, onSilence, onBack, composer, 0);
    }

    /** rowDivider under the name its restart lambda (ComposableUpdater) calls. */
    public static void Placeholder(int changed, G.p_2 composer) {
        rowDivider(changed, composer);
    }

    /** decodeBitmap under the name ReadBytesCoroutine calls. */
    public static Bitmap readBytes(byte[] bytes) {
        return decodeBitmap(bytes);
    }

    /**
     * The composables that DurationComposable (a source and a long) and RouteBodyLambda (an entry and a callback: a row
     * and its details) restart. Nothing in the first commit or the build calls one of that shape, so what they draw is
     * unknown; they are named here for their restart lambdas and draw nothing.
     */
    public static void durationText(app.time.DurationSource source, long id, G.p_2 composer, int changed) {
    }

    public static void EntryRow(app.data.Entry entry, U1.Function1 onAction, G.p_2 composer, int changed) {
    }

    public static void EntryDetails(app.data.Entry entry, U1.Function1 onAction, G.p_2 composer, int changed) {
    }

    // App start and screens: rows, panels and intents the lambda classes and pages call; the
    // composables are AppActionsPanels.kt's, handed the caller's composer.

    /** A label and its value in one row. */
    public static void InfoRow(String label, String value, G.p_2 composer, int changed) {
        AppActionsPanelsKt.InfoRow(label, value, false, false, composer, 0);
    }

    /**
     * A label over its value, one of the values side by side in a tile's row (BatterySummaryContent, CardContentLambda),
     * with emphasis (bold) and warning (error colour); mask bit 4 / 8 leaves the flag at false.
     */
    public static void InfoRow(String label, String value, boolean emphasized, boolean warning, G.p_2 composer, int changed, int mask) {
        SettingsScreens.ValueCell(label, value, (mask & 4) == 0 && emphasized, (mask & 8) == 0 && warning, composer, 0);
    }

    /** A trip statistic: label above, value below. */
    public static void StatRow(String label, String value, G.p_2 composer, int changed) {
        AppActionsPanelsKt.StatRow(label, value, composer, 0);
    }

    /** The explanation under a setting. */
    public static void SettingHint(String text, G.p_2 composer, int changed) {
        AppActionsPanelsKt.SettingHint(text, composer, 0);
    }

    /** An on/off setting: title and switch, onChange gets the new value. */
    public static void SwitchSettingRow(String title, boolean checked, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsPanelsKt.SwitchSettingRow(title, checked, onChange, composer, 0);
    }

    /** A titled list of choices; onChange gets the picked one. */
    public static void OptionList(List options, String title, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsPanelsKt.OptionList(options, title, onChange, composer, 0);
    }

    /** The battery tile (data may be null: no reading yet). */
    public static void BatteryPanel(app.battery.BatteryData data, int lowSocPercent, G.p_2 composer, int changed) {
        AppActionsPanelsKt.BatteryPanel(data, lowSocPercent, composer, 0);
    }

    /** The charging tile. */
    public static void ChargingPanel(app.battery.ChargeState state, G.p_2 composer, int changed) {
        AppActionsPanelsKt.ChargingPanel(state, composer, 0);
    }

    /** The range tile. */
    public static void RangePanel(app.battery.RangeEstimate range, G.p_2 composer, int changed) {
        AppActionsPanelsKt.RangePanel(range, composer, 0);
    }

    /**
     * The dashboard's map tile: position, bearing, the map orientation, the track, a tap action, the tile's size step
     * (Settings.mapTileSize), whether the tiles are edited and the marker drawable.
     */
    public static void MapPanel(List track, Double latitude, Double longitude, Float bearing, app.settings.MapOrientation orientation,
            U1.a onClick, float size, boolean editing, int markerRes, G.p_2 composer, int changed) {
        AppActionsPanelsKt.MapPanel(track, latitude, longitude, bearing, orientation, onClick, size, editing, markerRes, composer, 0);
    }

    /** A value with its unit ("12.85 V", "3.2 A"). */
    public static String formatValue(float value, String unit) {
        return AppActionsPanelsKt.formatValue(value, unit);
    }

    /** Opens a web address in the browser (ACTION_VIEW, from any context). */
    public static void openUrl(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Offers GPX files (content URIs) through the share sheet under the given title: one with ACTION_SEND, several
     * with ACTION_SEND_MULTIPLE, each readable by the receiver; none: a short "No files to share." toast.
     */
    public static void shareFiles(Context context, List<android.net.Uri> uris, String title) {
        if (uris.isEmpty()) {
            android.widget.Toast.makeText(context, context.getString(de.dalrafen.boatspeedy.R.string.share_no_files), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        android.content.Intent intent;
        if (uris.size() == 1) {
            intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            intent.putExtra(android.content.Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, new ArrayList<>(uris));
        }
        intent.setType(GpxFormat.MIME_TYPE);
        android.content.ClipData clip = new android.content.ClipData("GPX", new String[] {GpxFormat.MIME_TYPE}, new android.content.ClipData.Item(uris.get(0)));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new android.content.ClipData.Item(uris.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        android.content.Intent chooser = android.content.Intent.createChooser(intent, title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
    /** An on/off row (the notification page's switches): SwitchSettingRow. */
    public static void SwitchRow(String title, boolean checked, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsPanelsKt.SwitchSettingRow(title, checked, onChange, composer, 0);
    }

    /** An on/off setting row (the appearance page): SwitchSettingRow. */
    public static void settingRow(String title, boolean checked, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsPanelsKt.SwitchSettingRow(title, checked, onChange, composer, 0);
    }

    /** A setting that is an action: a full-width button (usable when enabled). */
    public static void ButtonSettingRow(String title, boolean enabled, U1.a onClick, G.p_2 composer, int changed) {
        AppActionsPanelsKt.ButtonSettingRow(title, enabled, onClick, composer, 0);
    }

    /** The heading of a group of settings. */
    public static void SectionHeader(String title, G.p_2 composer, int changed) {
        AppActionsPanelsKt.SectionHeader(title, composer, 0);
    }

    /** A label and its value (also runtime.Composer callers). */
    public static void infoRow(String label, String value, G.p_2 composer, int changed) {
        AppActionsPanelsKt.InfoRow(label, value, false, false, composer, 0);
    }

    /** InfoRow under the name the battery cards use (mask bit 4 / 8: that flag at false). */
    public static void valueRow(String label, String value, boolean emphasized, boolean warning, G.p_2 composer, int changed, int mask) {
        InfoRow(label, value, emphasized, warning, composer, changed, mask);
    }

    /** A thin divider between rows. */
    public static void rowDivider(int changed, G.p_2 composer) {
        AppActionsPanelsKt.RowDivider(composer, 0);
    }

    /** A distance in metres: "850 m" below a kilometre, else "1.23 km". */
    public static String formatDistance(double metres) {
        return metres < 1000.0 ? String.format(Locale.getDefault(), "%.0f m", metres)
                : String.format(Locale.getDefault(), "%.2f km", metres / 1000.0);
    }

    /** A distance in metres as kilometres with one decimal ("12.5 km"); null when it is not a finite, non-negative number. */
    public static String formatKm(double metres) {
        if (Double.isNaN(metres) || Double.isInfinite(metres) || metres < 0.0) {
            return null;
        }
        return String.format(Locale.getDefault(), "%.1f km", metres / 1000.0);
    }

    /** A point in time (epoch ms) as the device's short date and time. */
    public static String formatTime(long epochMs) {
        return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT, Locale.getDefault())
                .format(new Date(epochMs));
    }

    /** A duration in milliseconds as hours and minutes, "h:mm" (8,100,000 ms gives "2:15"). */
    public static String formatDurationMs(long ms) {
        long minutes = Math.max(0L, Math.round(ms / 60000.0));
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
    }

    /** A current with one decimal and its unit ("3.2 A"). */
    public static String formatAmps(float amps, String unit) {
        return String.format(Locale.getDefault(), "%.1f %s", amps, unit);
    }

    /** A speed in m/s in the display unit with the settings' decimals, without the unit symbol. */
    public static String formatSpeed(float speedMs, app.settings.ReloadAction unit, int decimals) {
        return ScreenComposables.formatSpeed(speedMs, unit, decimals);
    }

    /** Writes a float state (the map's rotation reset to 0). */
    public static void setFloatValue(G.e0_2 state, float value) {
        state.g(value);
    }

    /** The map's rotation as the compass reports it. */
    public static void updateRotation(G.e0_2 state, float rotation) {
        state.g(rotation);
    }

    /** Writes a flag state. */
    public static void setFlag(compose.MutableState state, boolean value) {
        state.setValue(value);
    }

    // Routing: go straight to a picked point.

    /** RouteExportAction's call: the LINE leg from the current position to target (AppActionsRouting). */
    public static void exportRoute(Double latitude, Double longitude, android.content.Context context, f2.w_2 scope,
            G.b0_2 draftState, G.b0_2 statusState, G.b0_2 routeState, G.b0_2 pointsState, G.b0_2 lineState,
            G.b0_2 trackState, app.settings.Settings settings, G.b0_2 modeState, app.route.WayKind mode,
            app.route.LatLon target) {
        AppActionsRouting.exportRoute(latitude, longitude, context, scope, draftState, statusState, routeState, pointsState,
                lineState, trackState, settings, modeState, mode, target);
    }

    // The dashboard's GPS and trip tiles.
    /** The GPS tile: the first commit's card body CardContentLambda kind 4. */
    public static void GpsPanel(location.GpsState gps, G.p_2 composer, int changed) {
        SettingsScreens.TileBodyCard(4, gps, composer, 0);
    }

    /** The trip tile: recording, stats, settings, battery, hint, pause enabled, pause toggle, stop, start. */
    public static void TripPanel(boolean recording, app.trip.TripStats stats, app.settings.Settings settings, boolean hasBattery,
            boolean showHint, boolean pauseEnabled, U1.a onTogglePause, U1.a onStop, U1.a onStart, G.p_2 composer, int changed) {
        AppActionsTripPanelsKt.TripPanel(recording, stats, settings, hasBattery, showHint, pauseEnabled, onTogglePause, onStop, onStart, composer, 0);
    }

    // Speed dashboard, live map, GPS page: rows and panels of these screens; the composables are
    // AppActionsHomeRows.kt's, handed the caller's composer.

    /** A chip of an info row: the drawable iconRes and the text, both in color (a packed Compose colour). */
    public static void InfoChip(int iconRes, String text, long color, G.p_2 composer, int changed) {
        AppActionsHomeRowsKt.InfoChip(iconRes, text, color, composer, 0);
    }

    /** The live map's trip label: position, trip time (s) and distance (m). */
    public static void SpeedLabel(Double latitude, Double longitude, double elapsedSeconds, float distanceMeters, G.p_2 composer, int changed) {
        AppActionsHomeRowsKt.SpeedLabel(latitude, longitude, elapsedSeconds, distanceMeters, composer, 0);
    }
    /** The speed dashboard under the name its restart lambda ScreenContentUpdater calls: SettingsScreens.HomeScreen. */
    public static void MainScreen(String speedText, location.GpsState gps, app.settings.Settings settings, boolean tripRunning,
            app.trip.TripStats stats, boolean tripPaused, boolean autoPaused, app.battery.BatteryData battery,
            app.battery.RangeEstimate range, app.battery.ChargeState charge, List warnings, List batteryOptions,
            String dashboardBattery, List track, U1.c_2 onSelectBattery, U1.c_2 onSetPaused, U1.a onStartTrip,
            U1.a onStopTrip, U1.a onMenu, U1.a onOpenMap, U1.c_2 onHideTile, U1.c_2 onShowTile, U1.c_2 onSetOrder,
            U1.c_2 onSetMapTileSize, G.p_2 composer, int changed, int changed1, int changed2) {
        SettingsScreens.HomeScreen(speedText, gps, settings, tripRunning, stats, tripPaused, autoPaused, battery, range, charge,
                warnings, batteryOptions, dashboardBattery, track, onSelectBattery, onSetPaused, onStartTrip, onStopTrip, onMenu,
                onOpenMap, onHideTile, onShowTile, onSetOrder, onSetMapTileSize, composer, 0, 0, 0);
    }

    /** The GPS card's rows (CardContentLambda). */
    public static void gpsPanel(location.GpsState gps, runtime.Composer composer, int changed) {
        AppActionsHomeKt.GpsDetails(gps, composer, 0);
    }

    // Settings pages and battery page: Java names of the rows, dialogs and pages the content
    // lambdas call; the composables are AppActionsBattery.kt's and SettingsScreensPages.kt's, handed the caller's
    // composer.

    /** The bank mode choice of the battery page (ItemListScreen). */
    public static void ModeSelector(app.settings.BankMode mode, U1.Function1 onSelect, G.p_2 composer, int changed) {
        AppActionsBatteryKt.ModeSelector(mode, onSelect, composer, 0);
    }

    /** The protocol choice of a battery (type: its BmsType, null for none). */
    public static void DeviceKindSelector(Object type, U1.c_2 onSelect, G.p_2 composer, int changed) {
        AppActionsBatteryKt.DeviceKindSelector(type instanceof app.battery.BmsType ? (app.battery.BmsType) type : null, onSelect, composer, 0);
    }

    /** A saved battery's row: toggle details, active switch, connect, dashboard battery, rename, remove. */
    public static void BatteryRow(app.settings.SavedBattery battery, app.battery.BatteryLive live, boolean selected, U1.Function0 onToggle,
            U1.Function1 onActive, U1.Function0 onConnect, U1.Function0 onDashboard, U1.Function0 onRename, U1.Function0 onRemove,
            G.p_2 composer, int changed) {
        AppActionsBatteryKt.BatteryRow(battery, live, selected, onToggle, onActive, onConnect, onDashboard, onRename, onRemove, composer, 0);
    }

    /** The selected battery's card (editBattery) under the name ItemListScreen calls it. */
    public static void BatteryDetails(app.settings.SavedBattery battery, app.battery.BatteryData data, U1.Function1 onProtocol, U1.Function2 onKey,
            G.p_2 composer, int changed) {
        editBattery(battery, data, onProtocol, onKey, composer, changed);
    }

    /** The add dialog (HubPanel) under the name ItemListScreen calls it. */
    public static void AddBatteryDialog(app.battery.BatteryHub hub, java.util.Set saved, U1.Function0 onScan, U1.Function2 onAdd, U1.Function0 onDismiss,
            G.p_2 composer, int changed) {
        HubPanel(hub, saved, onScan, onAdd, onDismiss, composer, changed);
    }

    /** The rename dialog. */
    public static void RenameDialog(String name, U1.Function0 onDismiss, U1.Function1 onRename, G.p_2 composer, int changed) {
        AppActionsTrips.RenameDialog(name, onDismiss, onRename, composer, 0);
    }

    /** A link row of the about page: icon, label, tint (mask bit 4: the content colour). */
    public static void iconActionRow(e0.f_2 icon, String label, long tint, U1.a onClick, G.p_2 composer, int changed, int mask) {
        AppActionsBatteryKt.IconActionRow(icon.real, label, (mask & 4) != 0 ? null : Long.valueOf(tint), onClick, composer, 0);
    }

    /** Opens a new issue of the project (title prefix, label, a body with the app version and the device) as a VIEW intent. */
    public static void openIssueTemplate(Context context, String titlePrefix, String label) {
        AppActionsBatteryKt.openIssueTemplate(context, titlePrefix, label);
    }

    /** The navigation and map page under the name its restart lambda (MapScreenContent2) calls. */
    public static void MapScreenContent(app.settings.Settings settings, U1.c_2 onCraft, U1.c_2 onSeamarks, U1.c_2 onOrientation, U1.c_2 onBoatMarker,
            U1.a onMapData, U1.a onBack, G.p_2 composer, int changed) {
        SettingsScreens.AlertSettingsScreen(settings, onCraft, onSeamarks, onOrientation, onBoatMarker, onMapData, onBack, composer, 0);
    }

    // The battery card, the add dialog and the other composables SwitchLambda restarts.

    /** A battery's card (AppActionsBattery.kt): BatteryInfoContent kind 0 and the meter command dialog. */
    public static void editBattery(app.settings.SavedBattery battery, app.battery.BatteryData data, kotlin.jvm.functions.Function1 onProtocol,
            kotlin.jvm.functions.Function2 onKey, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsBatteryKt.editBattery(battery, data, onProtocol, onKey, composer, 0);
    }

    /** The add dialog (AppActionsBattery.kt; ComposeCall 0 restarts it): the batteries found, the type picker. */
    public static void HubPanel(app.battery.BatteryHub hub, java.util.Set saved, U1.a onScan, U1.e_2 onAdd, U1.a onDismiss, G.p_2 composer, int changed) {
        AppActionsBatteryKt.HubPanel(hub, saved, onScan, onAdd, onDismiss, composer, 0);
    }

    /** A menu entry with an icon, title and subtitle under the name SwitchLambda 3 restarts (IconActionRow). */
    public static void iconButton(e0.f_2 icon, String title, String subtitle, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        AppActionsNavKt.IconTextRow(icon.real, title, subtitle, onClick, composer, 0);
    }

    /** A dialog with an icon, a title and content, closed by onDismiss (SwitchLambda 2 restarts it; AppActionsBattery.kt). */
    public static void tagDialog(String title, e0.f_2 icon, kotlin.jvm.functions.Function0 onDismiss, O.a content,
            androidx.compose.runtime.Composer composer, int changed) {
        AppActionsBatteryKt.tagDialog(title, icon.real, onDismiss, content, composer, 0);
    }

    /**
     * SwitchLambda 4 restarts a composable of this name (a modifier, two one-value callbacks, an action); the first
     * commit holds neither its body nor a call of it, so it draws nothing here.
     */
    public static void settingsRow(S.q_2 modifier, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second,
            kotlin.jvm.functions.Function0 action, androidx.compose.runtime.Composer composer, int changed) {
    }

    // Settings, anchor and about pages: the rows the first commit's content lambdas call, built on its
    // SegmentedButtonRow (SettingsScreens.settingsSegment) and CounterUpdater (SettingsScreens.RangeInput).

    /** The anchor radius (InnerPaddingContent): a slider of 5..1000 m in steps of 5; onRadius gets the whole metres. */
    public static void ModeSelector(int radiusM, U1.c_2 onRadius, G.p_2 composer, int changed) {
        SettingsScreens.RangeInput(L0.a.M(R.string.anchor_radius, composer), radiusM, 5, 1000, 5, "m", onRadius, composer, 0);
    }

    /** A choice among entries (ContentLambda2 kind 1: the theme), each labelled by labels (item, composer, changed). */
    public static void choiceRow(String title, List entries, Object selected, U1.Function3 labels, U1.c_2 onChange, G.p_2 composer,
            int changed) {
        SettingsScreens.settingsSegment(title, entries, selected, labels, onChange, composer, 0);
    }

    /** The app's language (ContentLambda2 kind 1, the about page): one choice per Language; onChange gets the picked one. */
    public static void entriesRow(F1.a language, U1.c_2 onChange, G.p_2 composer, int changed) {
        SettingsScreens.settingsSegment(L0.a.M(R.string.language, composer), java.util.Arrays.asList(app.locale.Language.values()), language,
                SettingsLambdas.languageLabel, onChange, composer, 0);
    }

    // The pages under the names ComposeCall (their restart lambda) calls them.

    /** The map data page (ComposeCall 1): SettingsScreens.LocationNoteScreen. */
    public static void RangeInput(Double latitude, Double longitude, String server, U1.c_2 onServer, U1.a onBack, G.p_2 composer, int changed) {
        SettingsScreens.LocationNoteScreen(latitude, longitude, server, onServer, onBack, composer, 0);
    }

    /** A choice among entries (ComposeCall 2): choiceRow, each entry labelled by labels (item, composer, changed). */
    public static void Dropdown(String title, List entries, Object selected, U1.f_2 labels, U1.c_2 onChange, G.p_2 composer, int changed) {
        choiceRow(title, entries, selected, labels::j, onChange, composer, changed);
    }

    /** The status notification page (ComposeCall 3): SettingsScreens.ForwardWindowScreen. */
    public static void SettingsPanel(app.settings.Settings settings, U1.c_2 onEnabled, U1.c_2 onAlways, U1.c_2 onFields, U1.a onBack, G.p_2 composer,
            int changed) {
        SettingsScreens.ForwardWindowScreen(settings, onEnabled, onAlways, onFields, onBack, composer, 0);
    }

    /** The MAP tile's resize frame (ComposeCall 4): ScreenComposables.TileFrameBody. */
    public static void ValuePanel(androidx.compose.foundation.layout.a scope, Integer size, U1.c_2 onStart, U1.c_2 onDrag, U1.a onEnd, G.p_2 composer,
            int changed) {
        ScreenComposables.TileFrameBody(scope, size, onStart, onDrag, onEnd, composer, changed);
    }

    // Trips and routes pages: bodies in AppActionsTrips.kt (the members that need SavedRoute or
    // TripStats in AppActionsTripStats.kt).

    /** The map tile under the name its restart lambda (MapSettingsUpdater) calls it by: MapPanel. */
    public static void TrackMap(java.util.List points, Double latitude, Double longitude, Float bearing, app.settings.MapOrientation orientation,
            U1.a onClick, float zoomOffset, boolean highlighted, int markerRes, G.p_2 composer, int changed) {
        MapPanel(points, latitude, longitude, bearing, orientation, onClick, zoomOffset, highlighted, markerRes, composer, changed);
    }

    /** A route's name over its date (the last int is the callers' unused defaults mask). */
    public static void RouteTitle(String name, long createdAt, int fontSize, G.p_2 composer, int changed, int defaults) {
        AppActionsTrips.RouteTitle(name, createdAt, fontSize, composer, 0);
    }


    /** A dialog with one name field. */
    public static void nameDialog(String title, String initial, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm,
            androidx.compose.runtime.Composer composer, int changed) {
        AppActionsTrips.nameDialog(title, initial, onDismiss, onConfirm, composer, 0);
    }

    /** One row of the trips list. */
    public static void bookmarkRow(app.trip.Config trip, boolean selected, U1.a onSelect, U1.a onClick, G.p_2 composer, int changed) {
        AppActionsTrips.bookmarkRow(trip, selected, onSelect, onClick, composer, 0);
    }

    /** One labelled duration line. */
    public static void exportSection(int labelRes, String title, long durationMs, G.p_2 composer, int changed) {
        AppActionsTrips.exportSection(labelRes, title, durationMs, composer, 0);
    }
    /** The TRIPS page (ContentWrapper's name for SettingsScreens.TripsScreen). */
    public static void ScreenScaffold(java.util.List trips, U1.c_2 onOpenTrip, U1.c_2 onDeleteTrips, U1.c_2 onMergeTrips, U1.c_2 onImport,
            U1.a onBack, java.util.List routes, U1.c_2 onOpenRoute, int selectedTab, U1.c_2 onSelectTab, U1.c_2 onDeleteRoutes,
            G.p_2 composer, int changed, int changed1) {
        SettingsScreens.TripsScreen(trips, onOpenTrip, onDeleteTrips, onMergeTrips, onImport, onBack, routes, onOpenRoute, selectedTab,
                onSelectTab, onDeleteRoutes, composer, 0, 0);
    }

    /** The TRIP_DETAIL page (DelegatingComposable's name for SettingsScreens.TripDetailScreen). */
    public static void bookmarkDetail(app.trip.Config trip, app.settings.Settings settings, U1.a onShowMap, U1.a onBack, U1.c_2 onRename,
            U1.a onFollow, G.p_2 composer, int changed) {
        SettingsScreens.TripDetailScreen(trip, settings, onShowMap, onBack, onRename, onFollow, composer, 0);
    }

    /** A trip's statistics. */
    public static void TripStatsPanel(app.trip.TripStats stats, app.settings.Settings settings, boolean hasBattery, G.p_2 composer, int changed) {
        AppActionsTripStats.TripStatsPanel(stats, settings, hasBattery, composer, 0);
    }

    /** The saved routes with checkboxes. */
    public static void selectableBookmarkList(java.util.List items, java.util.Set selected, U1.c_2 onSelectionChange, U1.c_2 onClick,
            androidx.compose.ui.Modifier modifier, G.p_2 composer, int changed) {
        AppActionsTripStats.selectableBookmarkList(items, selected, onSelectionChange, onClick, modifier, composer, 0);
    }

    // The composables whose restart lambda is ContentLambda (kinds 0-5).

    /** A section: its title, then its content. */
    public static void showTitleRow(String title, O.a content, G.p_2 composer, int changed) {
        SectionHeader(title, composer, 0);
        content.k(composer, 0);
    }

    /** The BMS protocol choice (DeviceKindSelector). */
    public static void showBatteryBadge(app.battery.BmsType type, U1.c_2 onSelect, G.p_2 composer, int changed) {
        DeviceKindSelector(type, onSelect, composer, 0);
    }

    /** The battery bank choice (ModeSelector). */
    public static void showBankMode(app.settings.BankMode mode, U1.c_2 onSelect, G.p_2 composer, int changed) {
        AppActionsBatteryKt.ModeSelector(mode, onSelect, composer, 0);
    }

    /** An editable label; each change goes to onChange. */
    public static void showLabelText(String label, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsContentKt.LabelField(label, onChange, composer, 0);
    }

    /** The GPS tile as a button. */
    public static void showGpsState(location.GpsState gps, U1.a onClick, G.p_2 composer, int changed) {
        AppActionsContentKt.GpsButton(gps, onClick, composer, 0);
    }

    /**
     * The auto-pause speed threshold (m/s), set under auto-pause: the (Settings, setter) shape of the tracks page's
     * AdvancedSettings(settings, onChange) (TripSummaryContent), the one first-commit composable of that shape.
     */
    public static void showSettings(app.settings.Settings settings, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsNavKt.AdvancedSettings(settings, onChange, composer, 0);
    }

    // TripSummaryContent's course row and track/auto-pause rows; the composables are
    // AppActionsNav.kt's, handed the caller's composer.

    /** The target's bearing relative to the heading; mask bit 4 leaves size at its default. */
    public static void BearingIndicator(float relativeDeg, boolean stale, float sizeDp, G.p_2 composer, int changed, int mask) {
        AppActionsNavKt.BearingIndicator(relativeDeg, stale, (mask & 4) != 0 ? 0f : sizeDp, composer, 0);
    }

    /** An enum setting: title, the entries as segments, labels from the entry, onChange gets the picked entry. */
    public static void EnumSettingRow(String title, List entries, Object selected, U1.Function3 labels, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsNavKt.EnumSettingRow(title, entries, selected, labels, onChange, composer, 0);
    }

    /** Auto-pause's current threshold. */
    public static void AdvancedOptionSelector(float amps, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsNavKt.AdvancedOptionSelector(amps, onChange, composer, 0);
    }

    /** Auto-pause's speed threshold. */
    public static void AdvancedSettings(app.settings.Settings settings, U1.c_2 onChange, G.p_2 composer, int changed) {
        AppActionsNavKt.AdvancedSettings(settings, onChange, composer, 0);
    }
    /** A trip's title: its name (null or blank: "Route") over its start time (ComposableContentWrapper,
     * ComposableInvoker); the same row as RouteTitle. */
    public static void showLabel(String label, long startTime, int fontSize, G.p_2 composer, int changed, int defaults) {
        RouteTitle(label, startTime, fontSize, composer, changed, defaults);
    }
    /** An icon with its label as a clickable row (ComposeWrapper restarts it): iconActionRow under the files' other
     * names; mask bit 4 leaves the tint at the default colour. */
    public static void actionItem(vector.ImageVector icon, String label, long tint, functions.NoArgFunction onClick,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        AppActionsBatteryKt.IconActionRow(icon.real(), label, (mask & 4) != 0 ? null : Long.valueOf(tint), onClick, composer, 0);
    }
    /** The dashboard page (DetailCardContent restarts it): SettingsScreens.VirtualBatteryScreen, the nine setters in its
     * order, then the reset and back actions. */
    public static void detailCard(app.settings.Settings settings, U1.c_2 onUnit, U1.c_2 onDecimals, U1.c_2 onSmoothing,
            U1.c_2 onRangeSmoothing, U1.c_2 onBatteryTile, U1.c_2 onRangeTile, U1.c_2 onMapTile, U1.c_2 onTripTile,
            U1.c_2 onSatDetails, U1.a onReset, U1.a onBack, G.p_2 composer, int changed, int changed1) {
        SettingsScreens.VirtualBatteryScreen(settings, onUnit, onDecimals, onSmoothing, onRangeSmoothing, onBatteryTile,
                onRangeTile, onMapTile, onTripTile, onSatDetails, onReset, onBack, composer, 0, 0);
    }
    /** A saved battery's row under the name ScreenComposer restarts (same parameters as BatteryRow). */
    public static void BatteryScreen(app.settings.SavedBattery battery, app.battery.BatteryLive live, boolean selected, U1.a onToggle,
            U1.c_2 onActive, U1.a onConnect, U1.a onDashboard, U1.a onRename, U1.a onRemove, G.p_2 composer, int changed) {
        AppActionsBatteryKt.BatteryRow(battery, live, selected, onToggle, onActive, onConnect, onDashboard, onRename, onRemove, composer, 0);
    }
    /** The GPS card (ForwardingComposable variant 0): GpsPanel. */
    public static void infoCard(location.GpsState gps, G.p_2 composer, int changed) {
        GpsPanel(gps, composer, changed);
    }

    /** The GPS rows without the card (ForwardingComposable's other variant): GpsDetails. */
    public static void infoCardCompact(location.GpsState gps, G.p_2 composer, int changed) {
        AppActionsHomeKt.GpsDetails(gps, composer, 0);
    }
    /** The two-text rows whose restart lambda is ComposableDispatchLambda (AppActionsTextRows.kt): a card's value
     * (CardContentLambda: the GPS accuracy and altitude), a titled paragraph, a chip, a footer note, a status line, and
     * a summary (StatRow: label above value). */
    public static void actionButton(String title, String value, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsTextRowsKt.ValueLine(title, value, composer, 0);
    }

    public static void bodyRow(String title, String body, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsTextRowsKt.BodyRow(title, body, composer, 0);
    }

    public static void chipRow(String title, String value, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsTextRowsKt.ChipRow(title, value, composer, 0);
    }

    public static void footerNote(String title, String note, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsTextRowsKt.FooterNote(title, note, composer, 0);
    }

    public static void statusLine(String title, String status, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsTextRowsKt.StatusLine(title, status, composer, 0);
    }

    public static void summaryRow(String title, String value, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsPanelsKt.StatRow(title, value, composer, 0);
    }
    /** A titled list of choices under the name ItemListLambda restarts: OptionList. */
    public static void itemList(List options, String title, functions.OneArgFunction onSelect, androidx.compose.runtime.Composer composer, int changed) {
        AppActionsPanelsKt.OptionList(options, title, onSelect, composer, 0);
    }
    /** A text that runs onClick when tapped (TextBlockContent kind 0). */
    public static void ActionText(String text, U1.a onClick, G.p_2 composer, int changed) {
        AppActionsTextRowsKt.ActionText(text, onClick, composer, 0);
    }
    /** A two-way toggle as a pair of buttons (ComposeInvoker kind 0). */
    public static void ToggleActions(boolean on, U1.a onFirst, U1.a onSecond, G.p_2 composer, int changed) {
        AppActionsTextRowsKt.ToggleActions(on, onFirst, onSecond, composer, 0);
    }
    /** ListLoadingCoroutine: the GPX file of the trips (those with a track) and its content URI; null when none has one
     * or the write fails (SettingsScreens.resolveUri, the share of one trip). */
    public static android.net.Uri loadList(Context context, List trips) {
        return SettingsScreens.resolveUri(context, trips);
    }

    /** FetchItemsSuspend: a GPX file per saved route or trip and their content URIs (SettingsScreens.queryMedia). */
    public static List<android.net.Uri> fetchItems(Context context, List items) {
        return SettingsScreens.queryMedia(context, items);
    }
    /** The appearance page (DelegatingComposable kind 0): SettingsScreens.GeneralSettingsScreen with the app's language. */
    public static void settingsScreen(app.settings.Settings settings, U1.c_2 onTheme, U1.c_2 onKeepScreenOn, F1.a language,
            U1.c_2 onLanguage, U1.a onBack, G.p_2 composer, int changed) {
        SettingsScreens.GeneralSettingsScreen(settings, onTheme, onKeepScreenOn, (app.locale.Language) language, onLanguage, onBack, composer, 0);
    }
    /** A choice among options labelled by labels (SettingsScreenContent: craft, map orientation). */
    public static void OptionSelector(String title, List options, Object selected, U1.Function3 labels,
            U1.Function1 onSelect, G.p_2 composer, int changed) {
        AppActionsNavKt.OptionSelector(title, options, selected, labels, onSelect, composer, 0);
    }

    /** A menu entry with an icon, title and subtitle (SettingsScreenContent: the map data link). */
    public static void IconActionRow(e0.f_2 icon, String title, String subtitle, U1.Function0 onClick, G.p_2 composer, int changed) {
        AppActionsNavKt.IconTextRow(icon.real, title, subtitle, onClick, composer, 0);
    }
    /** BatteryCard's title: name and type; mask bit 4 leaves the font size at its default. */
    public static void BatteryTitle(String name, String type, int fontSize, G.p_2 composer, int changed, int mask) {
        AppActionsTextRowsKt.BatteryTitle(name, type, (mask & 4) != 0 ? 0 : fontSize, composer, 0);
    }

    /** A battery's chemistry as shown on its card ("?" when unknown). */
    public static String formatChemistry(String chemistry) {
        return chemistry == null || chemistry.trim().isEmpty() ? "?" : chemistry;
    }

    /** A nominal voltage with one decimal, e.g. 12.8 -> "12.8 V" (the device's locale). */
    public static String formatVoltage(float volts) {
        return String.format(java.util.Locale.getDefault(), "%.1f V", volts);
    }
    /** A trip's row in the list under the name its restart lambda (CompassDispose kind 1) calls: bookmarkRow. */
    public static void BatteryRow(app.trip.Config trip, boolean selected, U1.a onSelect, U1.a onClick, G.p_2 composer, int changed) {
        bookmarkRow(trip, selected, onSelect, onClick, composer, changed);
    }
    /** The about page (ParameterizedComposable restarts it): SettingsScreens.AboutScreen with the app's language, the
     * language choice, the menu action, developer mode and updates, the developer-mode switch. */
    public static void showSelector(F1.a language, U1.c_2 onLanguage, U1.a onMenu, boolean devMode, boolean devUpdates,
            U1.c_2 onDevMode, G.p_2 composer, int changed) {
        SettingsScreens.AboutScreen((app.locale.Language) language, onLanguage, onMenu, devMode, devUpdates, onDevMode, composer, 0);
    }

    // Map: the planner's second try for another craft (DownloadAction kind 1).

    /** The application, for the planner's actions that are handed no context (the view model sets it). */
    public static volatile Context appContext;

    /**
     * Fetches the map-data tiles of the corridor from origin to destination that are not cached yet, then plans the
     * route for the settings' craft into routeState: the RouteResult (a RouteOk, or the RouteFailed with its reason).
     * A LINE goes straight to the destination and needs no map data.
     */
    public static void startMapDownload(app.settings.Settings settings, G.b0_2 routeState, app.route.LatLon origin,
            app.route.LatLon destination, app.route.WayKind mode) {
        MapJobCallsKt.downloadAndPlan(appContext, settings, routeState, origin, destination, mode);
    }

    // Speed dashboard: the dashboard's parts under the names their restart lambdas call.

    /** DashboardComponents.TileCard (SwitchSettingComposable reruns it). */
    public static void switchSetting(boolean editing, boolean hidden, S.q_2 layerModifier, S.q_2 pointerModifier, U1.a onHide, U1.a onShow,
            U1.f_2 overlay, O.a content, G.p_2 composer, int changed) {
        DashboardComponents.TileCard(editing, hidden, layerModifier, pointerModifier, onHide, onShow, (O.a) overlay, content, composer, changed);
    }

    /** DashboardComponents.DragPreview (SpeedSettingsFunction reruns it). */
    public static void speedPanel(long position, float progress, androidx.compose.runtime.Composer composer, int changed) {
        DashboardComponents.DragPreview(position, progress, composer, changed);
    }
}
