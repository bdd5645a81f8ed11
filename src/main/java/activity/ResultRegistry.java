package activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stands for androidx.activity.result.ActivityResultRegistry. The files reach the registry's state directly
// (ActivityResultRegistry.unregister inlined in app/ui/ActionRunnable), so the fields below are the real
// registry's own collections, not copies: what the files change there, the real registry sees.
public class ResultRegistry {
    public final ActivityResultRegistry registry;
    // rcToKey: request code -> key
    public final Map a_2;
    // keyToRc: key -> request code
    public final Map b;
    // keyToLifecycleContainers
    public final Map c;
    // launchedKeys
    public final List d;
    // keyToCallback: key -> CallbackAndContract
    public final Map e;
    // parsedPendingResults
    public final LinkedHashMap f;
    // pendingResults
    public final Bundle g;

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
        this.a_2 = (Map) state(registry, "rcToKey");
        this.b = (Map) state(registry, "keyToRc");
        this.c = (Map) state(registry, "keyToLifecycleContainers");
        this.d = (List) state(registry, "launchedKeys");
        this.e = (Map) state(registry, "keyToCallback");
        this.f = (LinkedHashMap) state(registry, "parsedPendingResults");
        this.g = (Bundle) state(registry, "pendingResults");
    }

    private static Object state(ActivityResultRegistry registry, String name) {
        try {
            Field field = ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ActivityResultRegistry has no field " + name, e);
        }
    }
}
