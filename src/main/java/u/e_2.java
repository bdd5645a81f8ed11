package u;

public class e_2 {
}
