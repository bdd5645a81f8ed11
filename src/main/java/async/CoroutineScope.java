package async;

/** kotlinx.coroutines.CoroutineScope (half-renamed spelling of f2.w_2). */
public interface CoroutineScope extends f2.w_2 {
}
