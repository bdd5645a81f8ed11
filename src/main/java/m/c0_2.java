package m;

public class c0_2 {
}
