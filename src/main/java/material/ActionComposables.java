package material;

public class ActionComposables {
}
