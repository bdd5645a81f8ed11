package p;

public class a0_2 {
}
