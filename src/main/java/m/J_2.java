package m;

public class J_2 {
}
