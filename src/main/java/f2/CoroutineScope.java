package f2;

/** kotlinx.coroutines.CoroutineScope (half-renamed spelling of f2.w_2). */
public interface CoroutineScope extends w_2 {
}
