package m;

public class e_2 {
}
