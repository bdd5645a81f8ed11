/*
 * Suspend lambda that reads items from a directory through AppConfig.readItems with a TileIndex
 * and maps each FileItem to the MapDataTile in its settings field. It keeps only the tiles found
 * in the caller's list. create copies the three captured values onto a new instance with the given
 * continuation, and invoke runs that instance's body straight away.
 */
package app.ui;

import app.route.AppConfig;
import app.route.FileItem;
import app.route.MapDataTile;
import app.route.TileIndex;
import app.gpx.CollectionUtils2;
import app.util.UtilsKt;
import async.CoroutineScope;
import kotlin.Unit;
import coroutines.Continuation;
import continuations.SuspendLambda;
import functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads the items in $dir that match $filter and keeps their MapDataTile only when they appear
 * in $allowedItems.
 */
public final class TrackFilterSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Membership is checked with contains, so it follows MapDataTile's equals; an empty list
     * filters out every tile.
     */
    public final ArrayList $allowedItems;
    public final /* synthetic */ File $dir;
    public final /* synthetic */ TileIndex $filter;

    public TrackFilterSuspendLambda(File file, TileIndex tileIndex, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$dir = file;
        this.$filter = tileIndex;
        this.$allowedItems = arrayList;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        ArrayList arrayList = this.$allowedItems;
        return new TrackFilterSuspendLambda(this.$dir, this.$filter, arrayList, continuation);
    }

    /**
     * The body has no suspension point, so the filtered list is returned directly from this call.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TrackFilterSuspendLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        UtilsKt.throwIfFailure(obj);
        // The resume value goes through UtilsKt.throwIfFailure first; readItems then supplies the
        // candidates in the order it returns them.
        Iterable readItems = AppConfig.readItems(this.$dir, this.$filter);
        // Presized to the source count, with one MapDataTile per FileItem in read order.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOf(readItems));
        Iterator it = readItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((FileItem) it.next()).settings);
        }
        // Filtering keeps read order and duplicates, so a tile that is read twice and is present
        // in $allowedItems appears twice.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            MapDataTile tile = (MapDataTile) obj2;
            if (this.$allowedItems.contains(tile)) {
                arrayList2.add(obj2);
            }
        }
        // Returns a new list; neither the read items nor $allowedItems is changed.
        return arrayList2;
    }
}
