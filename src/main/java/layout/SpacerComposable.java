package layout;

public class SpacerComposable {
}
