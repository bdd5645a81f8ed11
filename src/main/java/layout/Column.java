package layout;

public class Column {
}
