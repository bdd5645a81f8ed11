package m;

public class i0_2 {
}
