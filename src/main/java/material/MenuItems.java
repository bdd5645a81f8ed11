package material;

public class MenuItems {
}
