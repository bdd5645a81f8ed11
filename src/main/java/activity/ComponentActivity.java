package activity;

// Stands for androidx.activity.ComponentActivity under the name MainActivity extends; the real class is its
// superclass (through b.m_2, the minified name of the same class).
public class ComponentActivity extends b.m_2 {
}
