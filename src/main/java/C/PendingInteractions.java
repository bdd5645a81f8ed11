package C;

import androidx.collection.MutableObjectList;

/**
 * The press interactions a ripple node receives before it has a size (RippleNode's
 * pendingInteractions, an androidx.collection.MutableObjectList, final, so wrapped): a is add.
 */
public final class PendingInteractions {
    public final MutableObjectList list = new MutableObjectList();

    public boolean a(Object interaction) {
        return this.list.add(interaction);
    }
}
