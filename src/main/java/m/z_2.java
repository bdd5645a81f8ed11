package m;

public class z_2 {
}
