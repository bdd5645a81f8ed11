package m;

public class G_2 {
}
