package z;

public class i_2 {
}
