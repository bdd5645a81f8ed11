package z;

public class I_2 {
}
