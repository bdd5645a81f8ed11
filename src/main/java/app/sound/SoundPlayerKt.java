/*
 * Static helpers for several unrelated jobs: a composable toggle panel, text ranges packed into a
 * long, picking and building a battery GATT strategy from advertised service UUIDs, layout
 * constraint math, hit tests, and alarm playback. Playback state lives in the static mediaPlayer
 * field. playSound first calls stopSound, then builds a player, stores it, and prepares it
 * asynchronously. PlayOnPreparedListener starts the sound once preparation is done. stopSound or
 * LoopingCompletionListener later releases the player and sets the field back to null.
 */
package app.sound;

import D.ContentPadding;

import G.PermissionDenied;
import G.Composer;
import G.ComposerConstants;
import G.ScopeUpdate;

import H1.Failure;
import H1.WhenBranchException;

import K0.Modifier;

import S.ModifierCompanion;

import Z.ClientFactory;

import Z.ClientCache;

import app.battery.BmsType;
import app.battery.ExtendedFrameDecoder;
import app.battery.GattService;
import app.battery.JbdGattService;
import app.battery.JkGattService;
import app.battery.LegacyFrameDecoder;
import app.battery.PacketDecoder;

import app.gpx.ItemIterator;
import app.gpx.ListUtils;

import app.layout.render.LayoutHelpers;

import app.settings.AlarmSound;

import app.util.UtilsKt;

import b0.ClientSlot;

import v.CancellableCallback;
import v.Density;
import v.TextLayoutResult;

import i0.IconCache;

import o0.GeoPoint2;

import w0.ByteReader;

import accessibility.AccessibilityKey;
import accessibility.SemanticsConfiguration;

import Y.DistanceValue;
import Y.FloatRect;

import L0.Constraints;
import L0.StringResources;

import K1.MapPresenterKt;

import O1.EnumEntries;

import U1.Function2;

import kotlin.jvm.internal.Intrinsics;

import z.CheckedChangeListener;
import z.ClickCallback;
import z.Closeable;
import z.ToggleListener;
import z.ToggleState;

import ui.text.style.AnnotatedText;
import ui.text.style.ClientFactoryProvider;
import ui.text.style.TextRange;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import k0.Modifiers;

public abstract class SoundPlayerKt {

    public static ClientSlot textMeasurer;
    public static ClientCache paragraphCache;
    public static ClientFactory layoutCache;
    /**
     * The one active alarm player, or null when none is playing. playSound, stopSound,
     * isSoundPlaying and LoopingCompletionListener all read or write it.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Builds a selection-handle style toggle. It remembers two listeners and a click callback
     * across calls, then passes them and the arguments on to LayoutHelpers.selectionHandle.
     */
    public static final void SoundTogglePanel(final boolean z, final Modifier modifier, final Closeable closeable, Composer composer, final int i) {
        int i2;
        composer.V(-1344558920);
        // Each argument owns a bit group in i: 6 for z, 48 for modifier, 384 for closeable. When
        // the caller left a group at zero, it is filled from a composer check, with 4, 32 or 256
        // when that check returns true and 2, 16 or 128 when it returns false.
        if ((i & 6) == 0) {
            i2 = i | (composer.h(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(closeable) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of each group, and 146 means all three groups hold
        // their false value with bit 0 clear. Only then, and only if composer.z() also returns
        // true, the body is skipped through composer.N().
        if ((i2 & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            // A z group of exactly 4 means the composer check on z returned true, so the
            // remembered listener is rebuilt.
            boolean callbackChanged = composer.g(closeable) | ((i2 & 14) == 4);
            Object rememberedCallback = composer.I();
            PermissionDenied insertData = ComposerConstants.a;
            // The stored object is reused unless an input changed or the slot still holds the
            // ComposerConstants.a sentinel. In either of those cases a new listener is created and
            // stored.
            if (callbackChanged || rememberedCallback == insertData) {
                rememberedCallback = new CheckedChangeListener(closeable, z);
                composer.c0(rememberedCallback);
            }
            CancellableCallback cancellableCallback = (CancellableCallback) rememberedCallback;
            boolean toggleChanged = composer.i(closeable) | ((i2 & 14) == 4);
            Object rememberedToggle = composer.I();
            if (toggleChanged || rememberedToggle == insertData) {
                rememberedToggle = new ToggleListener(closeable, z);
                composer.c0(rememberedToggle);
            }
            ToggleState toggleState = (ToggleState) rememberedToggle;
            boolean collapsed = TextRange.f(closeable.j().b);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            boolean clickChanged = composer.i(cancellableCallback);
            Object rememberedClick = composer.I();
            if (clickChanged || rememberedClick == insertData) {
                rememberedClick = new ClickCallback(cancellableCallback, null);
                composer.c0(rememberedClick);
            }
            // The shifts move z's group to mask 112 and modifier's group to mask 896. These match
            // their second and third positions in the callee.
            // The size is DpSize.Unspecified (two NaNs), so the handle keeps its default touch target.
            LayoutHelpers.selectionHandle(toggleState, z, modifier, collapsed, 9205357640488583168L, Modifiers.clickable(modifierCompanion, cancellableCallback, (Function2) rememberedClick), composer, ((i2 << 3) & 112) | ((i2 << 3) & 896));
        }
        // When composer.t() returns a scope, its block gets a ContentPadding that holds the same
        // four arguments.
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentPadding(z, modifier, closeable, i);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. Either value being negative
     * throws IllegalArgumentException, and the message names both values.
     */
    public static final long packRange(int i, int i2) {
        if (i < 0) {
            StringBuilder sb = new StringBuilder("start cannot be negative. [start: ");
            sb.append(i);
            sb.append(", end: ");
            sb.append(i2);
            sb.append("]");
            throw new IllegalArgumentException(sb.toString());
        }
        if (i2 >= 0) {
            int i3 = TextRange.c;
            // Masking end with 4294967295L keeps its sign bits out of the high half. For example,
            // start 3 and end 7 give 0x0000000300000007.
            long j = ((long) i << 32) | (i2 & 4294967295L);
            return j;
        }
        StringBuilder sb2 = new StringBuilder("end cannot be negative. [start: ");
        sb2.append(i);
        sb2.append(", end: ");
        sb2.append(i2);
        sb2.append("]");
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * Unpacks start and end from j, passes each through MapPresenterKt.clamp with bounds 0 and i,
     * and repacks them.
     */
    public static final long coerceRange(long j, int i) {
        int i2 = TextRange.c;
        int start = MapPresenterKt.clamp((int) (j >> 32), 0, i);
        int end = MapPresenterKt.clamp((int) (j & 4294967295L), 0, i);
        // When neither value changed, the original j is returned without calling packRange again.
        return (start == ((int) (j >> 32)) && end == ((int) (j & 4294967295L))) ? j : packRange(start, end);
    }

    /**
     * Uses inclusive comparisons on all four edges, so a point lying exactly on an edge counts as
     * inside.
     */
    public static final boolean rectContains(FloatRect floatRect, float f, float f2) {
        return f <= floatRect.right && floatRect.left <= f && f2 <= floatRect.bottom && floatRect.top <= f2;
    }

    /**
     * Keeps every BmsType whose strategy's service UUID appears in list, in enum order. If several
     * match, a name check may pick REDODO; otherwise the last match is returned through
     * ListUtils.last.
     */
    public static BmsType selectType(String str, List list) {
        EnumEntries enumEntries = BmsType.entries;
        ArrayList arrayList = new ArrayList();
        ItemIterator itemIterator = new ItemIterator(0, enumEntries);
        while (itemIterator.hasNext()) {
            Object next = itemIterator.next();
            UUID uuid = GattService.CLIENT_CONFIG_DESCRIPTOR_UUID;
            // Builds a new strategy instance for every enum entry just to read its service UUID.
            if (list.contains(createStrategy((BmsType) next).getServiceUuid())) {
                arrayList.add(next);
            }
        }
        // Several types match: names starting with R- or LT- prefer REDODO.
        if (arrayList.size() > 1 && str != null) {
            // Locale.ROOT makes the prefix test independent of the device locale's case rules.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            if (upperCase.startsWith("R-") || upperCase.startsWith("LT-")) {
                Iterator it = arrayList.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((BmsType) found) == BmsType.REDODO) {
                        break;
                    }
                }
                BmsType bmsType = (BmsType) found;
                if (bmsType != null) {
                    return bmsType;
                }
            }
        }
        // Reached when at most one type matched, when str is null, when the name has neither
        // prefix, or when REDODO is not among the matches.
        return (BmsType) ListUtils.last(arrayList);
    }

    /**
     * Derives packed constraints from j. The width is bounded by Constraints.i(j) only when z or
     * IconCache.i(i, 2) holds and Constraints.e(j) also holds; otherwise the bound is
     * Integer.MAX_VALUE.
     */
    public static final long computeConstraints(long j, boolean z, int i, float f) {
        int i2;
        int heightLimit;
        if ((!z && !IconCache.i(i, 2)) || !Constraints.e(j)) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Constraints.i(j);
        }
        int width = Constraints.k(j);
        // Only when the width differs from the bound is it recomputed from f through Density.k,
        // limited between Constraints.k(j) and the bound.
        if (width != i2) {
            width = MapPresenterKt.clamp(Density.k(f), Constraints.k(j), i2);
        }
        int maxHeight = Constraints.h(j);
        // This is always 0.
        int minWidth = Math.min(0, 262142);
        // An unbounded width stays Integer.MAX_VALUE; any other width is capped at 262142, so
        // 300000 becomes 262142.
        int maxWidth = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(width, 262142);
        int positiveWidth = MapPresenterKt.clampToPositive(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        // An unbounded maxHeight stays Integer.MAX_VALUE; otherwise the height limit is the
        // smaller of positiveWidth and maxHeight.
        if (maxHeight != Integer.MAX_VALUE) {
            heightLimit = Math.min(positiveWidth, maxHeight);
        } else {
            heightLimit = Integer.MAX_VALUE;
        }
        return MapPresenterKt.packConstraints(minWidth, maxWidth, Math.min(positiveWidth, 0), heightLimit);
    }

    public static final Object lookupElement(SemanticsConfiguration semanticsConfiguration, AccessibilityKey accessibilityKey) {
        Object value = semanticsConfiguration.d.get(accessibilityKey);
        return value == null ? null : value;
    }

    /**
     * Picks between two clientFactoryProvider calls for offset i by comparing e() at i with e() at
     * the neighbouring offsets. Empty text always goes to i(i).
     */
    public static final Modifier getSelectionAt(ClientFactoryProvider clientFactoryProvider, int i) {
        AnnotatedText annotatedText = clientFactoryProvider.text;
        if (annotatedText.a.a.length() == 0) {
            return clientFactoryProvider.i(i);
        }
        int line = clientFactoryProvider.e(i);
        // When the offset just before i gives the same e() value, a(i) is chosen without looking
        // ahead.
        if (i != 0) {
            if (line == clientFactoryProvider.e(i - 1)) {
                return clientFactoryProvider.a(i);
            }
        }
        // The end-of-text test runs first, so e(i + 1) is never called past the end. For example,
        // with length 5 and i = 5, i(5) is returned directly.
        if (i == annotatedText.a.a.length() || line != clientFactoryProvider.e(i + 1)) {
            return clientFactoryProvider.i(i);
        }
        return clientFactoryProvider.a(i);
    }

    /**
     * Reports whether the shared player is currently playing. Returns false when no player exists.
     */
    public static boolean isSoundPlaying() {
        Object result;
        try {
            MediaPlayer player = mediaPlayer;
            result = Boolean.valueOf(player != null && player.isPlaying());
        } catch (Throwable th) {
            result = UtilsKt.wrapFailure(th);
        }
        // A throw from isPlaying, such as on a player in an invalid state, is wrapped, and that
        // failure turns into false instead of propagating.
        Boolean bool = Boolean.FALSE;
        if (result instanceof Failure) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Returns true only when closeable.d and its c() result are both non-null and the position
     * from closeable.i(z) lies within the bounds, edges included.
     */
    public static final boolean isPointInBounds(Closeable closeable, boolean z) {
        TextLayoutResult textLayoutResult = closeable.d;
        if (textLayoutResult != null) {
            GeoPoint2 coordinates = textLayoutResult.c();
            if (coordinates != null) {
                FloatRect bounds = ByteReader.o(coordinates);
                long position = closeable.i(z);
                float x = DistanceValue.d(position);
                // The x check runs first, so the y coordinate is read only for points already
                // inside horizontally.
                if (bounds.left > x || x > bounds.right) {
                    return false;
                }
                float y = DistanceValue.e(position);
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps each BmsType ordinal from 0 to 4 to its own GattService implementation, so reordering
     * the enum constants changes which strategy each type gets.
     */
    public static GattService createStrategy(BmsType bmsType) {
        Intrinsics.checkNotNullParameter(bmsType, "type");
        return switch (bmsType.ordinal()) {
            case 0 -> new JbdGattService();
            case 1 -> new PacketDecoder();
            case 2 -> new JkGattService();
            case 3 -> new ExtendedFrameDecoder();
            case 4 -> new LegacyFrameDecoder();
            // Any ordinal beyond 4 throws WhenBranchException.
            default -> throw new WhenBranchException(0);
        };
    }

    /**
     * Plays the chosen alarm sound, looping it when z is true. Only one player exists at a time,
     * because any earlier one is stopped and released first.
     */
    public static void playSound(Context context, AlarmSound alarmSound, boolean z) {
        try {
            int i;
            Intrinsics.checkNotNullParameter(alarmSound, "sound");
            stopSound();
            MediaPlayer player = new MediaPlayer();
            // Usage 4 is AudioAttributes.USAGE_ALARM and content type 4 is
            // CONTENT_TYPE_SONIFICATION, so the sound plays on the alarm audio stream.
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
            Resources resources = context.getResources();
            // Each of the three AlarmSound ordinals selects its own raw resource id; any other
            // ordinal throws WhenBranchException.
            int ordinal = alarmSound.ordinal();
            if (ordinal == 0) {
                i = 2131361793;
            } else if (ordinal == 1) {
                i = 2131361792;
            } else {
                if (ordinal != 2) {
                    throw new WhenBranchException(0);
                }
                i = 2131361794;
            }
            AssetFileDescriptor descriptor = resources.openRawResourceFd(i);
            // When no descriptor is returned, the method returns before the new player is stored.
            if (descriptor == null) {
                return;
            }
            // If setDataSource throws, the descriptor is closed with that throwable passed along
            // before it is rethrown; on success it is closed with null.
            try {
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StringResources.closeFinally(descriptor, th);
                }
            }
            StringResources.closeFinally(descriptor, null);
            // Looping also decides what happens on completion: LoopingCompletionListener releases
            // the player only for a non-looping sound.
            player.setLooping(z);
            player.setOnCompletionListener(new LoopingCompletionListener(z));
            player.setOnPreparedListener(new PlayOnPreparedListener());
            try {
                // A failure here is swallowed, and the player is still stored below.
                player.prepareAsync();
            } catch (Throwable th) {
                UtilsKt.wrapFailure(th);
            }
            // Stored only after the whole setup, so stopSound and isSoundPlaying never see a
            // half-configured player.
            mediaPlayer = player;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stops a playing player, always releases it, and swallows failures from either step.
     */
    public static void stopSound() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            } catch (Throwable th) {
                UtilsKt.wrapFailure(th);
            }
        }
        // Cleared even after a failed release, so the next playSound starts from a null field.
        mediaPlayer = null;
    }

    // Expands a 16-bit Bluetooth id into a full UUID on the Bluetooth base UUID.
    public static UUID uuidFromShortId(String str) {
        // For example, "ff00" becomes 0000ff00-0000-1000-8000-00805f9b34fb.
        UUID uuid = UUID.fromString("0000" + str + "-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        return uuid;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type lets callers write
        // throw sneakyThrow(t), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
