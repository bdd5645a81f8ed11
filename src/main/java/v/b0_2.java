package v;

public class b0_2 {
}
