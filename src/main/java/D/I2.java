package D;

public class I2 {
}
