package m;

public class f0_2 {
}
