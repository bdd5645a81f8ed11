/*
 * Orders objects for sorting by one of four rules chosen by mode, each passing two derived values
 * to K1.b_2.J: FileItem sort keys (mode 0), ComposeContentBlock order with the arguments swapped
 * (mode 1), String map keys (mode 2), and field e of H1.h_2 for any other mode.
 */
package app.route;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return K1.b_2.J(((FileItem) obj).meta.sortKey(), ((FileItem) obj2).meta.sortKey());
            case 1:
                // Descending order
                return K1.b_2.J(((ComposeContentBlock) obj2).order, ((ComposeContentBlock) obj).order);
            case 2:
                return K1.b_2.J((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            default:
                return K1.b_2.J((Comparable) ((H1.h_2) obj).e, (Comparable) ((H1.h_2) obj2).e);
        }
    }
}
