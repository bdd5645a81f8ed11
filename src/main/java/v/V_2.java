package v;

public class V_2 {
}
