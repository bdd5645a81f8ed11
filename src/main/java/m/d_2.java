package m;

public class d_2 {
}
