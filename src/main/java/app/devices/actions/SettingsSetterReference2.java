/*
 * Binds a receiver to one of several one-argument view-model operations chosen by an integer
 * index. On o(obj) it unboxes or casts the argument, null-checks it where it is an object, and
 * hands a new block holding the view model and value to f2.x_2.q. The same index drives three
 * places that must stay in step: functionName, functionSignature and the switch in o. Index 15,
 * which the four-argument constructor always sets, instead forwards a Message to an EventChannel.
 */
package app.devices.actions;

import androidx.lifecycle.N_2;
import app.settings.BankMode;
import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.SettingsUnit;
import app.ui.ApplyModeJob;
import app.ui.AutoPauseAmpsBlock;
import app.ui.AutoPauseSpeedBlock;
import app.ui.BankModeBlock;
import app.ui.BoatMarkerBlock;
import app.ui.DeleteRoutesBlock;
import app.ui.DeleteTripsBlock;
import app.ui.DevModeBlock;
import app.ui.KeepScreenOnBlock;
import app.ui.MainViewModel;
import app.ui.MapActionRunner;
import app.ui.MapServerBlock;
import app.ui.SeamarksBlock;
import app.ui.SourceJob;
import kotlin.Unit;
import I.EventChannel;
import kotlin.jvm.internal.Intrinsics;
import w0.Message;

import java.util.Set;

/**
 * One-argument function reference; {@code index} selects the MainViewModel setter it launches,
 * or 15 for a reference built with an explicit owner class, name and signature.
 */
public final class SettingsSetterReference2 extends V1.a implements U1.c_2 {
    /**
     * Selects both the name and descriptor passed to the superclass and the branch o runs. Values
     * 0 to 14 pick view-model operations, and anything else reaches the event-channel forward.
     */
    public final int index;

    /**
     * The receiver obj is passed on with MainViewModel.class as owner. For example, i = 3 gives
     * name setSeamarks and descriptor setSeamarks(Z)...Job;, and o then reads a Boolean.
     */
    public SettingsSetterReference2(int i, Object obj) {
        super(obj, MainViewModel.class, functionName(i), functionSignature(i));
        this.index = i;
    }

    /**
     * Owner class, name and descriptor come from the caller rather than the lookup tables, so
     * index is pinned to 15 and o takes its default branch.
     */
    public SettingsSetterReference2(Object obj, Class cls, String name, String signature) {
        super(obj, cls, name, signature);
        this.index = 15;
    }

    /**
     * Index 0 has no case and falls to the default, setAutoPauseAmps, which matches case 0 in o.
     * The default also covers 15 and any other unlisted value. Index pairs 4 and 12, and 2 and 13,
     * give the same name.
     */
    private static String functionName(int i) {
        switch (i) {
            case 1:
                return "setAutoPauseSpeedMs";
            case 2:
                return "setCraft";
            case 3:
                return "setSeamarks";
            case 4:
                return "setMapOrientation";
            case 5:
                return "setBoatMarker";
            case 6:
                return "setMapServer";
            case 7:
                return "setTheme";
            case 8:
                return "setKeepScreenOn";
            case 9:
                return "deleteTrips";
            case 10:
                return "deleteRoutes";
            case 11:
                return "setDevMode";
            case 12:
                return "setMapOrientation";
            case 13:
                return "setCraft";
            case 14:
                return "setBankMode";
            default:
                return "setAutoPauseAmps";
        }
    }

    /**
     * Returns JVM method descriptors: the letter in parentheses is the parameter type (F float, Z
     * boolean, L...; an object class) and the part after it is the return type, here always
     * kotlinx.coroutines.Job. Each case must agree with functionName for the same index.
     */
    private static String functionSignature(int i) {
        switch (i) {
            case 1:
                return "setAutoPauseSpeedMs(F)Lkotlinx/coroutines/Job;";
            case 2:
                return "setCraft(Lcom/example/vesselapp/data/Craft;)Lkotlinx/coroutines/Job;";
            case 3:
                return "setSeamarks(Z)Lkotlinx/coroutines/Job;";
            case 4:
                return "setMapOrientation(Lcom/example/vesselapp/data/MapOrientation;)Lkotlinx/coroutines/Job;";
            case 5:
                return "setBoatMarker(Z)Lkotlinx/coroutines/Job;";
            case 6:
                return "setMapServer(Ljava/lang/String;)Lkotlinx/coroutines/Job;";
            case 7:
                return "setTheme(Lcom/example/vesselapp/data/ThemeMode;)Lkotlinx/coroutines/Job;";
            case 8:
                return "setKeepScreenOn(Z)Lkotlinx/coroutines/Job;";
            case 9:
                return "deleteTrips(Ljava/util/Set;)Lkotlinx/coroutines/Job;";
            case 10:
                return "deleteRoutes(Ljava/util/Set;)Lkotlinx/coroutines/Job;";
            case 11:
                return "setDevMode(Z)Lkotlinx/coroutines/Job;";
            case 12:
                return "setMapOrientation(Lcom/example/vesselapp/data/MapOrientation;)Lkotlinx/coroutines/Job;";
            case 13:
                return "setCraft(Lcom/example/vesselapp/data/Craft;)Lkotlinx/coroutines/Job;";
            case 14:
                return "setBankMode(Lcom/example/vesselapp/data/BankMode;)Lkotlinx/coroutines/Job;";
            default:
                return "setAutoPauseAmps(F)Lkotlinx/coroutines/Job;";
        }
    }

    /**
     * Each branch begins with a cast that throws ClassCastException if obj is not the type that
     * branch expects. In the float and boolean branches, unboxing a null obj throws
     * NullPointerException.
     */
    @Override
    public final Object o(Object obj) {
        // Every branch drops the result of f2.x_2.q and returns Unit.INSTANCE.
        switch (this.index) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                MainViewModel mainViewModel = (MainViewModel) this.d;
                // getClass() is called only for its side effect: a null d fails here with
                // NullPointerException before any block is built.
                mainViewModel.getClass();
                // The block captures the view model and the unboxed float. For example, 0.5f
                // arrives boxed and is read through Number.floatValue, so any Number subtype is
                // accepted.
                f2.x_2.q(N_2.g(mainViewModel), null, 0, new AutoPauseAmpsBlock(mainViewModel, floatValue, null), 3);
                break;
            case 1:
                float floatValue2 = ((Number) obj).floatValue();
                MainViewModel mainViewModel2 = (MainViewModel) this.d;
                mainViewModel2.getClass();
                f2.x_2.q(N_2.g(mainViewModel2), null, 0, new AutoPauseSpeedBlock(mainViewModel2, floatValue2, null), 3);
                break;
            // Handled the same way as case 13: both build an ApplyModeJob from a CraftType.
            case 2:
                CraftType craft = (CraftType) obj;
                // Object-typed arguments are null-checked under the parameter name p0 before use;
                // primitive ones need no such check, since unboxing null already throws.
                Intrinsics.checkNotNullParameter(craft, "p0");
                MainViewModel mainViewModel3 = (MainViewModel) this.d;
                mainViewModel3.getClass();
                f2.x_2.q(N_2.g(mainViewModel3), null, 0, new ApplyModeJob(mainViewModel3, craft, null), 3);
                break;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel4 = (MainViewModel) this.d;
                mainViewModel4.getClass();
                f2.x_2.q(N_2.g(mainViewModel4), null, 0, new SeamarksBlock(mainViewModel4, booleanValue, null), 3);
                break;
            // Handled the same way as case 12: both build a SourceJob from a MapOrientation.
            case 4:
                MapOrientation mapOrientation = (MapOrientation) obj;
                Intrinsics.checkNotNullParameter(mapOrientation, "p0");
                MainViewModel mainViewModel5 = (MainViewModel) this.d;
                mainViewModel5.getClass();
                f2.x_2.q(N_2.g(mainViewModel5), null, 0, new SourceJob(mainViewModel5, mapOrientation, null), 3);
                break;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel6 = (MainViewModel) this.d;
                mainViewModel6.getClass();
                f2.x_2.q(N_2.g(mainViewModel6), null, 0, new BoatMarkerBlock(mainViewModel6, booleanValue2, null), 3);
                break;
            case 6:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                MainViewModel mainViewModel7 = (MainViewModel) this.d;
                mainViewModel7.getClass();
                f2.x_2.q(N_2.g(mainViewModel7), null, 0, new MapServerBlock(mainViewModel7, str, null), 3);
                break;
            case 7:
                SettingsUnit themeMode = (SettingsUnit) obj;
                Intrinsics.checkNotNullParameter(themeMode, "p0");
                MainViewModel mainViewModel8 = (MainViewModel) this.d;
                mainViewModel8.getClass();
                f2.x_2.q(N_2.g(mainViewModel8), null, 0, new MapActionRunner(mainViewModel8, themeMode, null), 3);
                break;
            case 8:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel9 = (MainViewModel) this.d;
                mainViewModel9.getClass();
                f2.x_2.q(N_2.g(mainViewModel9), null, 0, new KeepScreenOnBlock(mainViewModel9, booleanValue3, null), 3);
                break;
            // The raw Set is passed to DeleteTripsBlock as given; an empty set still passes the
            // null check and is handed on.
            case 9:
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "p0");
                MainViewModel mainViewModel10 = (MainViewModel) this.d;
                mainViewModel10.getClass();
                f2.x_2.q(N_2.g(mainViewModel10), null, 0, new DeleteTripsBlock(mainViewModel10, set, null), 3);
                break;
            case 10:
                Set set2 = (Set) obj;
                Intrinsics.checkNotNullParameter(set2, "p0");
                MainViewModel mainViewModel11 = (MainViewModel) this.d;
                mainViewModel11.getClass();
                f2.x_2.q(N_2.g(mainViewModel11), null, 0, new DeleteRoutesBlock(mainViewModel11, set2, null), 3);
                break;
            case 11:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel12 = (MainViewModel) this.d;
                mainViewModel12.getClass();
                f2.x_2.q(N_2.g(mainViewModel12), null, 0, new DevModeBlock(mainViewModel12, booleanValue4, null), 3);
                break;
            case 12:
                MapOrientation mapOrientation2 = (MapOrientation) obj;
                Intrinsics.checkNotNullParameter(mapOrientation2, "p0");
                MainViewModel mainViewModel13 = (MainViewModel) this.d;
                mainViewModel13.getClass();
                f2.x_2.q(N_2.g(mainViewModel13), null, 0, new SourceJob(mainViewModel13, mapOrientation2, null), 3);
                break;
            case 13:
                CraftType craft2 = (CraftType) obj;
                Intrinsics.checkNotNullParameter(craft2, "p0");
                MainViewModel mainViewModel14 = (MainViewModel) this.d;
                mainViewModel14.getClass();
                f2.x_2.q(N_2.g(mainViewModel14), null, 0, new ApplyModeJob(mainViewModel14, craft2, null), 3);
                break;
            case 14:
                BankMode bankMode = (BankMode) obj;
                Intrinsics.checkNotNullParameter(bankMode, "p0");
                MainViewModel mainViewModel15 = (MainViewModel) this.d;
                mainViewModel15.getClass();
                f2.x_2.q(N_2.g(mainViewModel15), null, 0, new BankModeBlock(mainViewModel15, bankMode, null), 3);
                break;
            // Reached for index 15 and any other value outside 0 to 14. Here d is treated as an
            // EventChannel rather than a view model, and the Message goes straight to its b method
            // with no block and no null check.
            default:
                Message message = (Message) obj;
                ((EventChannel) this.d).b(message);
                break;
        }
        return Unit.INSTANCE;
    }
}
