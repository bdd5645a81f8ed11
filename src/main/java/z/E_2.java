package z;

public class E_2 {
}
