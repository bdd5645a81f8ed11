package b;

// Stands for androidx.activity.Cancellable (cancel()).
public interface c_2 extends androidx.activity.Cancellable {
}
