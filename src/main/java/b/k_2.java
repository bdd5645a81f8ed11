package b;

import androidx.activity.result.ActivityResultRegistry;

// Stands for ComponentActivity's ActivityResultRegistry (R8 merged the registry into ComponentActivity's
// anonymous subclass): the same state as activity.ResultRegistry.
public final class k_2 extends activity.ResultRegistry {
    public k_2(ActivityResultRegistry registry) {
        super(registry);
    }
}
