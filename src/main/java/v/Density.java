package v;

public class Density {
}
