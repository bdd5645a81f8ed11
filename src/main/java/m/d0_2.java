package m;

public class d0_2 {
}
