package layout;

public class ModifierFactories {
}
